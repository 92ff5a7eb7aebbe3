/*
 * Maps a JSON object whose keys are the decimal strings "1" through "169" onto one Integer field
 * per key, which Gson fills by reflection. Each field name starts with an underscore because a
 * Java identifier cannot begin with a digit, and its @SerializedName value restores the plain
 * numeric key. The fields are declared in the string order of their keys (1, 10, 100 … 109, 11,
 * 110 …), not in numeric order, so place a new key by that same string order to keep the list easy
 * to scan.
 */
package com.zenvanex.meembar.model.hotel.travelpayouts;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is an Integer rather than an int, so a key missing from the JSON, or a JSON null,
 * leaves its field null instead of 0. A value that is not a whole number, such as 2.5, makes Gson
 * fail the parse rather than round it. Keys outside 1–169 are dropped, because Gson by default
 * skips names that match no field. The class declares no getters or setters, so these private
 * values can be read only through reflection or by adding accessors.
 */
public class PhotosByRoomType {

    /**
     * 1
     */
    @SerializedName("1")
    private Integer _1;
    /**
     * 10
     */
    @SerializedName("10")
    private Integer _10;
    /**
     * 100
     */
    @SerializedName("100")
    private Integer _100;
    /**
     * 101
     */
    @SerializedName("101")
    private Integer _101;
    /**
     * 102
     */
    @SerializedName("102")
    private Integer _102;
    /**
     * 103
     */
    @SerializedName("103")
    private Integer _103;
    /**
     * 104
     */
    @SerializedName("104")
    private Integer _104;
    /**
     * 105
     */
    @SerializedName("105")
    private Integer _105;
    /**
     * 106
     */
    @SerializedName("106")
    private Integer _106;
    /**
     * 107
     */
    @SerializedName("107")
    private Integer _107;
    /**
     * 108
     */
    @SerializedName("108")
    private Integer _108;
    /**
     * 109
     */
    @SerializedName("109")
    private Integer _109;
    /**
     * 11
     */
    @SerializedName("11")
    private Integer _11;
    /**
     * 110
     */
    @SerializedName("110")
    private Integer _110;
    /**
     * 111
     */
    @SerializedName("111")
    private Integer _111;
    /**
     * 112
     */
    @SerializedName("112")
    private Integer _112;
    /**
     * 113
     */
    @SerializedName("113")
    private Integer _113;
    /**
     * 114
     */
    @SerializedName("114")
    private Integer _114;
    /**
     * 115
     */
    @SerializedName("115")
    private Integer _115;
    /**
     * 116
     */
    @SerializedName("116")
    private Integer _116;
    /**
     * 117
     */
    @SerializedName("117")
    private Integer _117;
    /**
     * 118
     */
    @SerializedName("118")
    private Integer _118;
    /**
     * 119
     */
    @SerializedName("119")
    private Integer _119;
    /**
     * 12
     */
    @SerializedName("12")
    private Integer _12;
    /**
     * 120
     */
    @SerializedName("120")
    private Integer _120;
    /**
     * 121
     */
    @SerializedName("121")
    private Integer _121;
    /**
     * 122
     */
    @SerializedName("122")
    private Integer _122;
    /**
     * 123
     */
    @SerializedName("123")
    private Integer _123;
    /**
     * 124
     */
    @SerializedName("124")
    private Integer _124;
    /**
     * 125
     */
    @SerializedName("125")
    private Integer _125;
    /**
     * 126
     */
    @SerializedName("126")
    private Integer _126;
    /**
     * 127
     */
    @SerializedName("127")
    private Integer _127;
    /**
     * 128
     */
    @SerializedName("128")
    private Integer _128;
    /**
     * 129
     */
    @SerializedName("129")
    private Integer _129;
    /**
     * 13
     */
    @SerializedName("13")
    private Integer _13;
    /**
     * 130
     */
    @SerializedName("130")
    private Integer _130;
    /**
     * 131
     */
    @SerializedName("131")
    private Integer _131;
    /**
     * 132
     */
    @SerializedName("132")
    private Integer _132;
    /**
     * 133
     */
    @SerializedName("133")
    private Integer _133;
    /**
     * 134
     */
    @SerializedName("134")
    private Integer _134;
    /**
     * 135
     */
    @SerializedName("135")
    private Integer _135;
    /**
     * 136
     */
    @SerializedName("136")
    private Integer _136;
    /**
     * 137
     */
    @SerializedName("137")
    private Integer _137;
    /**
     * 138
     */
    @SerializedName("138")
    private Integer _138;
    /**
     * 139
     */
    @SerializedName("139")
    private Integer _139;
    /**
     * 14
     */
    @SerializedName("14")
    private Integer _14;
    /**
     * 140
     */
    @SerializedName("140")
    private Integer _140;
    /**
     * 141
     */
    @SerializedName("141")
    private Integer _141;
    /**
     * 142
     */
    @SerializedName("142")
    private Integer _142;
    /**
     * 143
     */
    @SerializedName("143")
    private Integer _143;
    /**
     * 144
     */
    @SerializedName("144")
    private Integer _144;
    /**
     * 145
     */
    @SerializedName("145")
    private Integer _145;
    /**
     * 146
     */
    @SerializedName("146")
    private Integer _146;
    /**
     * 147
     */
    @SerializedName("147")
    private Integer _147;
    /**
     * 148
     */
    @SerializedName("148")
    private Integer _148;
    /**
     * 149
     */
    @SerializedName("149")
    private Integer _149;
    /**
     * 15
     */
    @SerializedName("15")
    private Integer _15;
    /**
     * 150
     */
    @SerializedName("150")
    private Integer _150;
    /**
     * 151
     */
    @SerializedName("151")
    private Integer _151;
    /**
     * 152
     */
    @SerializedName("152")
    private Integer _152;
    /**
     * 153
     */
    @SerializedName("153")
    private Integer _153;
    /**
     * 154
     */
    @SerializedName("154")
    private Integer _154;
    /**
     * 155
     */
    @SerializedName("155")
    private Integer _155;
    /**
     * 156
     */
    @SerializedName("156")
    private Integer _156;
    /**
     * 157
     */
    @SerializedName("157")
    private Integer _157;
    /**
     * 158
     */
    @SerializedName("158")
    private Integer _158;
    /**
     * 159
     */
    @SerializedName("159")
    private Integer _159;
    /**
     * 16
     */
    @SerializedName("16")
    private Integer _16;
    /**
     * 160
     */
    @SerializedName("160")
    private Integer _160;
    /**
     * 161
     */
    @SerializedName("161")
    private Integer _161;
    /**
     * 162
     */
    @SerializedName("162")
    private Integer _162;
    /**
     * 163
     */
    @SerializedName("163")
    private Integer _163;
    /**
     * 164
     */
    @SerializedName("164")
    private Integer _164;
    /**
     * 165
     */
    @SerializedName("165")
    private Integer _165;
    /**
     * 166
     */
    @SerializedName("166")
    private Integer _166;
    /**
     * 167
     */
    @SerializedName("167")
    private Integer _167;
    /**
     * 168
     */
    @SerializedName("168")
    private Integer _168;
    /**
     * 169
     */
    @SerializedName("169")
    private Integer _169;
    /**
     * 17
     */
    @SerializedName("17")
    private Integer _17;
    /**
     * 18
     */
    @SerializedName("18")
    private Integer _18;
    /**
     * 19
     */
    @SerializedName("19")
    private Integer _19;
    /**
     * 2
     */
    @SerializedName("2")
    private Integer _2;
    /**
     * 20
     */
    @SerializedName("20")
    private Integer _20;
    /**
     * 21
     */
    @SerializedName("21")
    private Integer _21;
    /**
     * 22
     */
    @SerializedName("22")
    private Integer _22;
    /**
     * 23
     */
    @SerializedName("23")
    private Integer _23;
    /**
     * 24
     */
    @SerializedName("24")
    private Integer _24;
    /**
     * 25
     */
    @SerializedName("25")
    private Integer _25;
    /**
     * 26
     */
    @SerializedName("26")
    private Integer _26;
    /**
     * 27
     */
    @SerializedName("27")
    private Integer _27;
    /**
     * 28
     */
    @SerializedName("28")
    private Integer _28;
    /**
     * 29
     */
    @SerializedName("29")
    private Integer _29;
    /**
     * 3
     */
    @SerializedName("3")
    private Integer _3;
    /**
     * 30
     */
    @SerializedName("30")
    private Integer _30;
    /**
     * 31
     */
    @SerializedName("31")
    private Integer _31;
    /**
     * 32
     */
    @SerializedName("32")
    private Integer _32;
    /**
     * 33
     */
    @SerializedName("33")
    private Integer _33;
    /**
     * 34
     */
    @SerializedName("34")
    private Integer _34;
    /**
     * 35
     */
    @SerializedName("35")
    private Integer _35;
    /**
     * 36
     */
    @SerializedName("36")
    private Integer _36;
    /**
     * 37
     */
    @SerializedName("37")
    private Integer _37;
    /**
     * 38
     */
    @SerializedName("38")
    private Integer _38;
    /**
     * 39
     */
    @SerializedName("39")
    private Integer _39;
    /**
     * 4
     */
    @SerializedName("4")
    private Integer _4;
    /**
     * 40
     */
    @SerializedName("40")
    private Integer _40;
    /**
     * 41
     */
    @SerializedName("41")
    private Integer _41;
    /**
     * 42
     */
    @SerializedName("42")
    private Integer _42;
    /**
     * 43
     */
    @SerializedName("43")
    private Integer _43;
    /**
     * 44
     */
    @SerializedName("44")
    private Integer _44;
    /**
     * 45
     */
    @SerializedName("45")
    private Integer _45;
    /**
     * 46
     */
    @SerializedName("46")
    private Integer _46;
    /**
     * 47
     */
    @SerializedName("47")
    private Integer _47;
    /**
     * 48
     */
    @SerializedName("48")
    private Integer _48;
    /**
     * 49
     */
    @SerializedName("49")
    private Integer _49;
    /**
     * 5
     */
    @SerializedName("5")
    private Integer _5;
    /**
     * 50
     */
    @SerializedName("50")
    private Integer _50;
    /**
     * 51
     */
    @SerializedName("51")
    private Integer _51;
    /**
     * 52
     */
    @SerializedName("52")
    private Integer _52;
    /**
     * 53
     */
    @SerializedName("53")
    private Integer _53;
    /**
     * 54
     */
    @SerializedName("54")
    private Integer _54;
    /**
     * 55
     */
    @SerializedName("55")
    private Integer _55;
    /**
     * 56
     */
    @SerializedName("56")
    private Integer _56;
    /**
     * 57
     */
    @SerializedName("57")
    private Integer _57;
    /**
     * 58
     */
    @SerializedName("58")
    private Integer _58;
    /**
     * 59
     */
    @SerializedName("59")
    private Integer _59;
    /**
     * 6
     */
    @SerializedName("6")
    private Integer _6;
    /**
     * 60
     */
    @SerializedName("60")
    private Integer _60;
    /**
     * 61
     */
    @SerializedName("61")
    private Integer _61;
    /**
     * 62
     */
    @SerializedName("62")
    private Integer _62;
    /**
     * 63
     */
    @SerializedName("63")
    private Integer _63;
    /**
     * 64
     */
    @SerializedName("64")
    private Integer _64;
    /**
     * 65
     */
    @SerializedName("65")
    private Integer _65;
    /**
     * 66
     */
    @SerializedName("66")
    private Integer _66;
    /**
     * 67
     */
    @SerializedName("67")
    private Integer _67;
    /**
     * 68
     */
    @SerializedName("68")
    private Integer _68;
    /**
     * 69
     */
    @SerializedName("69")
    private Integer _69;
    /**
     * 7
     */
    @SerializedName("7")
    private Integer _7;
    /**
     * 70
     */
    @SerializedName("70")
    private Integer _70;
    /**
     * 71
     */
    @SerializedName("71")
    private Integer _71;
    /**
     * 72
     */
    @SerializedName("72")
    private Integer _72;
    /**
     * 73
     */
    @SerializedName("73")
    private Integer _73;
    /**
     * 74
     */
    @SerializedName("74")
    private Integer _74;
    /**
     * 75
     */
    @SerializedName("75")
    private Integer _75;
    /**
     * 76
     */
    @SerializedName("76")
    private Integer _76;
    /**
     * 77
     */
    @SerializedName("77")
    private Integer _77;
    /**
     * 78
     */
    @SerializedName("78")
    private Integer _78;
    /**
     * 79
     */
    @SerializedName("79")
    private Integer _79;
    /**
     * 8
     */
    @SerializedName("8")
    private Integer _8;
    /**
     * 80
     */
    @SerializedName("80")
    private Integer _80;
    /**
     * 81
     */
    @SerializedName("81")
    private Integer _81;
    /**
     * 82
     */
    @SerializedName("82")
    private Integer _82;
    /**
     * 83
     */
    @SerializedName("83")
    private Integer _83;
    /**
     * 84
     */
    @SerializedName("84")
    private Integer _84;
    /**
     * 85
     */
    @SerializedName("85")
    private Integer _85;
    /**
     * 86
     */
    @SerializedName("86")
    private Integer _86;
    /**
     * 87
     */
    @SerializedName("87")
    private Integer _87;
    /**
     * 88
     */
    @SerializedName("88")
    private Integer _88;
    /**
     * 89
     */
    @SerializedName("89")
    private Integer _89;
    /**
     * 9
     */
    @SerializedName("9")
    private Integer _9;
    /**
     * 90
     */
    @SerializedName("90")
    private Integer _90;
    /**
     * 91
     */
    @SerializedName("91")
    private Integer _91;
    /**
     * 92
     */
    @SerializedName("92")
    private Integer _92;
    /**
     * 93
     */
    @SerializedName("93")
    private Integer _93;
    /**
     * 94
     */
    @SerializedName("94")
    private Integer _94;
    /**
     * 95
     */
    @SerializedName("95")
    private Integer _95;
    /**
     * 96
     */
    @SerializedName("96")
    private Integer _96;
    /**
     * 97
     */
    @SerializedName("97")
    private Integer _97;
    /**
     * 98
     */
    @SerializedName("98")
    private Integer _98;
    /**
     * 99
     */
    @SerializedName("99")
    private Integer _99;
}
