// Replacement server: the endpoints of the place screens. Per place and user: reviews with criteria scores, likes,
// favourites, check-ins, wish-list checks, shares, community photos (likes, status 0 pending / 1 rejected / 4 accepted),
// suggestions and suggested edits, infringement reports and booking clicks; the detail's counts and scores are
// computed from them (the seed's counts plus the stored rows).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class PlaceApi {
    /** Review criteria of a restaurant (category 1) and of a hotel (category 3), as the forms and DataReview name them. */
    static final String[][] CRITERIA = {
            {"MuslimFriendly", "muslim_friendly"}, {"ValueForMoney", "value_for_money"}, {"Food", "food"}, {"Service", "service"},
            {"Environment", "environment"}, {"Location", "location"}, {"Cleanliness", "cleanliness"}, {"Staff", "staff"},
            {"Facilities", "facilities"}};

    private PlaceApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        // The reasons a suggestion can give; the read-only suggestion screen names them from this list.
        server.route("v1/search/reason", r -> ok(Store.row("data", store.table("reasons"), "total",
                store.table("reasons").size(), "has_more", false)));
        server.route("v1/place/placeid", r -> {
            Map<String, Object> place = place(store, r.getInt("PlaceId", 0));
            return place == null ? error(404, "Place not found") : ok(detail(store, place, r.getInt("MeembarUserID", 0)));
        });
        server.route("v1/place/placepartnerid", r -> {
            Map<String, Object> place = store.first("places", p -> is(p, "partner_id", r.get("PlacePartnerId")));
            return place == null ? error(404, "Place not found") : ok(detail(store, place, r.getInt("MeembarUserID", 0)));
        });

        // Reviews: a summary with the criteria averages (0..100) and a page of ratings; the list form for Review.
        server.route("v1/place/getreviewrestaurant", r -> ok(details(summary(store, r), 1, false)));
        server.route("v1/place/getreviewhotel", r -> ok(details(summary(store, r), 1, false)));
        server.route("v1/place/searchrattingandreview", r -> {
            List<Map<String, Object>> all = reviews(store, r.getInt("PlaceID", 0));
            int size = r.getInt("PageSize", 10), from = (r.getInt("PageNumber", 1) - 1) * size;
            List<Map<String, Object>> page = all.stream().skip(from).limit(size).map(PlaceApi::review).collect(Collectors.toList());
            return ok(details(page, all.size(), from + size < all.size()));
        });
        server.route("v1/place/insertrestaurantrating", r -> insertReview(store, r, 1));
        server.route("v1/place/inserthotelrating", r -> insertReview(store, r, 3));
        server.route("v1/place/updatemyrattingandreviewv1", r -> {
            Map<String, Object> review = store.first("reviews", v -> is(v, "id", r.get("ID")) && is(v, "user_id", r.get("MeembarUserId")));
            if (review == null) return error(404, "Review not found");
            if (!is(review, "verification_status_id", 0)) return error(400, "Only a pending review can be changed");
            scores(review, r);
            return ok(review(review));
        });

        // Likes, favourites, check-ins and shares of a place (likePlace sends the place id as ReviewId).
        server.route("v1/place/placelike", r -> {
            String uid = r.get("MeembarUserID"), pid = r.get("ReviewId");
            store.delete("likes", l -> is(l, "meembar_user_id", uid) && is(l, "place_id", pid));
            if (r.getInt("IsLike", 0) == 1) store.insert("likes", withPlace(store, pid, Store.row(
                    "meembar_user_id", Integer.valueOf(uid), "review_id", Integer.valueOf(pid), "data_type", 1, "is_like", 1, "created_date", now())));
            return ok(Store.row("count_like", count(store, place(store, Integer.parseInt(pid)), "countlike", "likes")));
        });
        server.route("v1/place/insertplacefavorite", r -> {
            if (store.first("favourites", f -> mine(f, r, "UserID") && is(f, "place_id", r.get("PlaceID"))) == null) {
                store.insert("favourites", withPlace(store, r.get("PlaceID"), Store.row("user_id", r.getInt("UserID", 0), "favorite_date", now())));
            }
            return ok(Store.row("place_id", r.getInt("PlaceID", 0), "user_id", r.getInt("UserID", 0)));
        });
        server.route("v1/place/deletefavorite", r -> ok(store.delete("favourites", f -> mine(f, r, "UserID") && is(f, "place_id", r.get("PlaceID"))) ? 1 : 0));
        server.route("v1/place/insertcheckin", r -> {
            Map<String, Object> row = store.insert("checkins", withPlace(store, r.get("PlaceID"), Store.row("user_id", r.getInt("UserID", 0), "date_create", now())));
            return ok(review(row));
        });
        server.route("v1/place/insertshare", r -> ok(review(store.insert("shares", withPlace(store, r.get("PlaceID"), Store.row(
                "user_id", r.getInt("UserID", 0), "comment_detail", r.get("CommentDetail"), "link_detail", r.get("LinkDetail"), "date_create", now()))))));

        // Wish lists (HotelApi adds and removes entries): whether the user keeps a hotel (by partner id) or a place.
        server.route("v1/place/checkplacewishlist", r -> ok(store.first("wishlists", w -> wished(w, r)) != null));

        // Community photos: accepted ones, plus the asking user's own pending ones.
        server.route("v1/place/getsuggestimageplace", r -> {
            int uid = r.getInt("MeembarUserID", 0);
            List<Map<String, Object>> photos = store.where("photos", p -> is(p, "place_id", r.get("PlaceID"))
                    && (is(p, "status", 4) || is(p, "status", 0) && is(p, "user_id", uid))).stream().map(p -> {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("total_like", store.where("photolikes", l -> is(l, "image_id", p.get("id"))).size());
                m.put("is_like", store.first("photolikes", l -> is(l, "image_id", p.get("id")) && is(l, "user_id", uid)) != null);
                return m;
            }).collect(Collectors.toList());
            return ok(details(photos, photos.size(), false));
        });
        server.route("v1/place/suggestimageplace", r -> {
            List<String> images = all(r, "ArrayImageString[]");
            if (images.isEmpty()) return error(400, "No image");
            Map<String, Object> user = store.first("users", u -> is(u, "id", r.get("MeembarUserID")));
            for (String url : images(server, store, images)) {
                store.insert("photos", withPlace(store, r.get("PlaceID"), Store.row("user_id", r.getInt("MeembarUserID", 0),
                        "user_name", Store.text(user, "first_name"), "user_image_link", Store.text(user, "photo"),
                        "image_path", url, "status", 0, "created_date", now(), "modified_date", now())));
            }
            return ok(images.size());
        });
        server.route("v1/place/likeimageplace", r -> {
            int uid = r.getInt("MeembarUserID", 0);
            if (!store.delete("photolikes", l -> is(l, "image_id", r.get("ImageId")) && is(l, "user_id", uid))) {
                store.insert("photolikes", Store.row("image_id", r.getInt("ImageId", 0), "user_id", uid, "place_id", r.getInt("PlaceID", 0)));
            }
            return ok(store.where("photolikes", l -> is(l, "image_id", r.get("ImageId"))).size());
        });

        // Suggestions of new places (kind "place", status 0 pending) and suggested edits of a place (kind "edit").
        server.route("v1/place/insertsuggest", r -> ok(store.insert("suggestions", suggestion(server, store, r, Store.row("kind", "place",
                "meembar_user_id", r.getInt("MeembarUserID", 0), "verification_status_id", 0, "created_date", now()))).get("id")));
        server.route("v1/place/updatesuggest", r -> {
            Map<String, Object> row = store.first("suggestions", s -> is(s, "id", r.get("ID")) && is(s, "kind", "place") && mine(s, r, "MeembarUserID"));
            if (row == null) return error(404, "Suggestion not found");
            if (!is(row, "verification_status_id", 0)) return error(400, "Only a pending suggestion can be changed");
            suggestion(server, store, r, row).put("modified_date", now());
            return ok(row.get("id"));
        });
        server.route("v1/place/newreport", r -> {
            Map<String, Object> place = place(store, r.getInt("PlaceID", 0));
            if (place == null) return error(404, "Place not found");
            Map<String, Object> row = withPlace(store, r.get("PlaceID"), Store.row("kind", "edit", "meembar_user_id", r.getInt("MeembarUserID", 0),
                    "name_old", place.get("name"), "created_date", now(), "remark_close_array", all(r, "RemarkCloseArray[]"),
                    "array_image_string_place", images(server, store, all(r, "ArrayImageString[]"))));
            for (String[] f : new String[][]{{"Name", "name"}, {"NameStatus", "name_status"}, {"Longitude", "longitude"}, {"Latitude", "latitude"},
                    {"PointStatus", "point_status"}, {"PlaceCategoryID", "place_category_id"}, {"Street1", "street1"}, {"CountryName", "country_name"},
                    {"PostCode", "postcode"}, {"StateName", "state_name"}, {"City", "city"}, {"AddressStatus", "address_status"},
                    {"ContactNo", "contact_no"}, {"ContactNoStatus", "contact_no_status"}, {"TimeFrom", "time_from"}, {"TimeTo", "time_to"},
                    {"OpenTimeStatus", "open_time_status"}, {"OtherType", "othertype_array"}, {"OtherTypeStatus", "other_type_status"},
                    {"Remarks", "remarks"}, {"IsClose", "is_close"}, {"IsCloseStatus", "is_close_status"}, {"ImageStatus", "image_status"}}) {
                row.put(f[1], value(r.get(f[0])));
            }
            return ok(store.insert("suggestions", row).get("id"));
        });
        server.route("v1/place/reviewinfringe", r -> {
            if (place(store, r.getInt("PlaceID", 0)) == null) return error(404, "Place not found");
            return ok(store.insert("reports", withPlace(store, r.get("PlaceID"), Store.row("meembar_user_id", r.getInt("MeembarUserID", 0),
                    "remarks", all(r, "Remark[]"), "comment", r.get("Comment"), "images", images(server, store, all(r, "ArrayImageString[]")),
                    "created_date", now()))).get("id"));
        });

        // Third-party reviews of a place (seeded in partnerreviews.json by place_id).
        server.route("v1/search/partnerreview", r -> ok(Store.row("reviews", store.where("partnerreviews", p -> is(p, "place_id", r.get("PlaceId"))))));

        // Booking clicks: the ListTransaction JSON of TranslactionLogs, one row each.
        server.route("v1/meembarUser/addtransaction", r -> {
            JsonElement list = new JsonParser().parse(r.get("ListTransaction")).getAsJsonObject().get("ListTransaction");
            for (JsonElement log : list.getAsJsonArray()) {
                store.insert("bookingclicks", ReplacementServer.GSON.fromJson(log, LinkedHashMap.class));
            }
            return ok(list.getAsJsonArray().size());
        });
    }

    static Map<String, Object> place(Store store, int id) {
        return store.first("places", p -> is(p, "id", id));
    }

    /** The place as its detail shows it to the user: counts and score computed, the user's own marks set. */
    static Map<String, Object> detail(Store store, Map<String, Object> place, int uid) {
        Map<String, Object> m = new LinkedHashMap<>(place);
        List<Map<String, Object>> reviews = reviews(store, id(place));
        double seed = Store.number(place, "count_reviews");
        m.put("count_reviews", (int) seed + reviews.size());
        m.put("abs_ratting", reviews.isEmpty() ? Store.number(place, "abs_ratting") : (seed * Store.number(place, "abs_ratting")
                + reviews.stream().mapToDouble(v -> Store.number(v, "user_score")).sum()) / (seed + reviews.size()));
        m.put("countlike", count(store, place, "countlike", "likes"));
        m.put("count_check_in", count(store, place, "count_check_in", "checkins"));
        m.put("count_share", count(store, place, "count_share", "shares"));
        m.put("is_like", store.first("likes", l -> is(l, "place_id", id(place)) && is(l, "meembar_user_id", uid)) != null ? 1 : 0);
        m.put("is_favorite", store.first("favourites", f -> is(f, "place_id", id(place)) && is(f, "user_id", uid)) != null);
        m.putIfAbsent("place_images_review", new ArrayList<>());
        m.put("is_wish_list", store.first("wishlists", w -> is(w, "place_id", id(place)) && is(w, "meembar_user_id", uid)) != null);
        return m;
    }

    /** The place's reviews that count (all but the rejected ones), newest first. */
    static List<Map<String, Object>> reviews(Store store, int placeId) {
        List<Map<String, Object>> list = store.where("reviews", v -> is(v, "place_id", placeId) && !is(v, "verification_status_id", 1));
        list.sort((a, b) -> Store.text(b, "date_create").compareTo(Store.text(a, "date_create")));
        return list;
    }

    /** DataReview: total (of the reviews it pages), overall score and criteria averages (whole numbers 0..100, as text), and a page of the ratings. */
    static Map<String, Object> summary(Store store, ReplacementServer.Request r) {
        Map<String, Object> place = place(store, r.getInt("PlaceId", 0));
        List<Map<String, Object>> reviews = reviews(store, r.getInt("PlaceId", 0));
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> detail = place == null ? null : detail(store, place, 0);
        m.put("total_reviews", detail == null ? 0 : reviews.size());
        m.put("user_score", detail == null ? "0" : String.valueOf(Math.round((Double) detail.get("abs_ratting"))));
        for (String[] c : CRITERIA) {
            m.put(c[1], String.valueOf(Math.round(reviews.stream().filter(v -> v.get(c[1]) != null).mapToDouble(v -> Store.number(v, c[1])).average().orElse(0))));
        }
        int size = r.getInt("PageSize", 10);
        m.put("list_rating", reviews.stream().skip((r.getInt("PageNumber", 1) - 1L) * size).limit(size).map(v -> {
            Map<String, Object> rating = new LinkedHashMap<>();
            v.forEach((k, x) -> rating.put(k, Store.text(v, k)));
            rating.put("status", Store.text(v, "verification_status_id"));
            return rating;
        }).collect(Collectors.toList()));
        return m;
    }

    /** A review from ReviewDialogForRestaurant/Hotel: criteria 0..100, pending (0) until checked; one per user and place. */
    static Object insertReview(Store store, ReplacementServer.Request r, int category) {
        Map<String, Object> place = place(store, r.getInt("PlaceID", 0));
        if (place == null) return error(404, "Place not found");
        if (store.first("reviews", v -> is(v, "place_id", id(place)) && is(v, "user_id", r.get("UserID"))) != null) {
            return error(409, "You have already reviewed this place");
        }
        Map<String, Object> user = store.first("users", u -> is(u, "id", r.get("UserID")));
        Map<String, Object> review = withPlace(store, r.get("PlaceID"), Store.row("user_id", r.getInt("UserID", 0),
                "user_name", Store.text(user, "first_name"), "user_image", Store.text(user, "photo"), "user_image_link", Store.text(user, "photo"),
                "date_create", now(), "verification_status_id", 0));
        review.put("place_category_id", category);
        return ok(review(store.insert("reviews", scores(review, r))));
    }

    /** Sets the sent criteria, the comment and the review's own score (the criteria's average). */
    static Map<String, Object> scores(Map<String, Object> review, ReplacementServer.Request r) {
        for (String[] c : CRITERIA) {
            if (r.get(c[0]) != null) review.put(c[1], r.getInt(c[0], 0));
        }
        review.put("comment_detail", r.get("CommentDetail"));
        int score = (int) Math.round(java.util.Arrays.stream(CRITERIA).filter(c -> review.get(c[1]) != null).mapToDouble(c -> Store.number(review, c[1])).average().orElse(0));
        review.put("user_score", score);
        review.put("ratting", score);
        return review;
    }

    /** A row in the Review model's form (its date_create is a Date: ISO with zone). */
    static Map<String, Object> review(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        m.put("date_create", Store.text(row, "date_create") + "Z");
        return m;
    }

    /** The fields of a new-place suggestion, in Place's JSON names. */
    static Map<String, Object> suggestion(ReplacementServer server, Store store, ReplacementServer.Request r, Map<String, Object> row) {
        for (String[] f : new String[][]{{"Longitude", "longitude"}, {"Latitude", "latitude"}, {"Name", "name"}, {"ContactNo", "contact_no"},
                {"PlaceCategoryID", "place_category_id"}, {"Street1", "street1"}, {"CountryID", "country_id"}, {"Description", "description"},
                {"TimeFrom", "time_from"}, {"TimeTo", "time_to"}, {"City", "city"}, {"Ratting", "ratting"}, {"RattingPrice", "ratting_price"},
                {"StateName", "state_name"}, {"PostCode", "postcode"}, {"Reasons", "reasons"}, {"OtherTypeArray", "othertype_array"}}) {
            row.put(f[1], value(r.get(f[0])));
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : images(server, store, all(r, "ArrayImageString[]"))) {
            images.add(Store.row("image_url", url, "image_status", 0));
        }
        row.put("array_image", images);
        return row;
    }

    /** Stores uploaded images (base64) so the server serves them; gives their addresses. */
    static List<String> images(ReplacementServer server, Store store, List<String> images) {
        List<String> urls = new ArrayList<>();
        for (String image : images) {
            int id = store.nextId();
            if (image.startsWith("http")) {
                urls.add(image);
                continue;
            }
            byte[] bytes = Base64.getMimeDecoder().decode(image);
            server.route("photos/" + id + ".png", q -> bytes);
            urls.add("http://api.meembar.example/photos/" + id + ".png");
        }
        return urls;
    }

    /** Adds the place's id, name and category to a row about it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> withPlace(Store store, String placeId, Map<String, Object> row) {
        int id = placeId == null ? 0 : Integer.parseInt(placeId);
        Map<String, Object> place = place(store, id);
        row.put("place_id", id);
        if (place != null) {
            row.put("place_name", place.get("name"));
            row.put("place_category_id", (int) Store.number(place, "place_category_id"));
            row.put("name", place.get("name"));
            row.put("address", place.get("street1"));
            List<Map<String, Object>> images = (List<Map<String, Object>>) place.get("place_images");
            row.put("array_image_string", images == null ? new ArrayList<>() : images.stream().map(i -> i.get("image_path")).collect(Collectors.toList()));
        }
        return row;
    }

    static int count(Store store, Map<String, Object> place, String seedField, String table) {
        return (int) Store.number(place, seedField) + store.where(table, x -> is(x, "place_id", id(place))).size();
    }

    static boolean wished(Map<String, Object> w, ReplacementServer.Request r) {
        return mine(w, r, "UserID") && (r.get("PlacePartnerID") != null ? is(w, "place_partner_id", r.get("PlacePartnerID"))
                : is(w, "place_id", r.get("PlaceID")) && is(w, "place_category_id", r.get("PlaceCategoryID")));
    }

    static boolean mine(Map<String, Object> row, ReplacementServer.Request r, String field) {
        String uid = r.get(field) != null ? r.get(field) : r.get("MeembarUserID");
        return is(row, row.containsKey("meembar_user_id") ? "meembar_user_id" : "user_id", uid);
    }

    /** Every value of a repeated form field (e.g. "ArrayImageString[]"), in order. */
    static List<String> all(ReplacementServer.Request r, String name) {
        List<String> values = new ArrayList<>();
        if (r.body == null) return values;
        for (String pair : r.body.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    static Object value(String text) {
        if (text == null || text.equals("true") || text.equals("false")) return text == null ? null : Boolean.valueOf(text);
        try {
            return text.matches("-?\\d+") ? (Object) Integer.valueOf(text) : text.matches("-?\\d*\\.\\d+") ? (Object) Double.valueOf(text) : text;
        } catch (NumberFormatException e) {
            return text;
        }
    }

    static Map<String, Object> details(Object data, int total, boolean hasMore) {
        return Store.row("data", data, "total", total, "has_more", hasMore);
    }

    static boolean is(Map<String, Object> row, String field, Object value) {
        return value != null && Store.text(row, field).equals(Store.text(Store.row("v", value), "v"));
    }

    static int id(Map<String, Object> row) {
        return (int) Store.number(row, "id");
    }

    static String now() {
        return HistoryApi.now();
    }
}
