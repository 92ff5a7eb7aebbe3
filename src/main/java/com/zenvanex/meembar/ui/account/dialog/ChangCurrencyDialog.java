/*
 * Shows a dialog listing currencies read from the currencies.json asset and stores the one the
 * user taps. initView injects the StorageManager, loads the list with Gson, and then builds the
 * RecyclerView adapter over it. A tap writes the currency code under the "currency" key, passes it
 * to App, dismisses the dialog and notifies the optional dismiss listener. The close button takes
 * the same dismiss-and-notify path without changing anything, so the listener fires whichever way
 * the dialog is left, each time with a null DialogInterface argument.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.ui.account.adapter.CurrencyAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangCurrencyDialog extends BaseDialog {
    /**
     * Starts empty so the adapter has a non-null list if the asset cannot be read;
     * fetchCurrenciesData replaces this reference rather than filling the list.
     */
    private List<Currency> currencyList = new ArrayList<>();
    private CurrencyAdapter currencyAdapter;

    @BindView(R.id.listView)
    RecyclerView listView;

    /**
     * JSON object text whose keys are two-letter codes and whose values are three-letter codes.
     */
    public static final String CURRENCY_MAP = "{\"BD\": \"BDT\", \"BE\": \"EUR\", \"BF\": \"XOF\", \"BG\": \"BGN\", \"BA\": \"BAM\", \"BB\": \"BBD\", \"WF\": \"XPF\", \"BL\": \"EUR\", \"BM\": \"BMD\", \"BN\": \"BND\", \"BO\": \"BOB\", \"BH\": \"BHD\", \"BI\": \"BIF\", \"BJ\": \"XOF\", \"BT\": \"BTN\", \"JM\": \"JMD\", \"BV\": \"NOK\", \"BW\": \"BWP\", \"WS\": \"WST\", \"BQ\": \"USD\", \"BR\": \"BRL\", \"BS\": \"BSD\", \"JE\": \"GBP\", \"BY\": \"BYR\", \"BZ\": \"BZD\", \"RU\": \"RUB\", \"RW\": \"RWF\", \"RS\": \"RSD\", \"TL\": \"USD\", \"RE\": \"EUR\", \"TM\": \"TMT\", \"TJ\": \"TJS\", \"RO\": \"RON\", \"TK\": \"NZD\", \"GW\": \"XOF\", \"GU\": \"USD\", \"GT\": \"GTQ\", \"GS\": \"GBP\", \"GR\": \"EUR\", \"GQ\": \"XAF\", \"GP\": \"EUR\", \"JP\": \"JPY\", \"GY\": \"GYD\", \"GG\": \"GBP\", \"GF\": \"EUR\", \"GE\": \"GEL\", \"GD\": \"XCD\", \"GB\": \"GBP\", \"GA\": \"XAF\", \"SV\": \"USD\", \"GN\": \"GNF\", \"GM\": \"GMD\", \"GL\": \"DKK\", \"GI\": \"GIP\", \"GH\": \"GHS\", \"OM\": \"OMR\", \"TN\": \"TND\", \"JO\": \"JOD\", \"HR\": \"HRK\", \"HT\": \"HTG\", \"HU\": \"HUF\", \"HK\": \"HKD\", \"HN\": \"HNL\", \"HM\": \"AUD\", \"VE\": \"VEF\", \"PR\": \"USD\", \"PS\": \"ILS\", \"PW\": \"USD\", \"PT\": \"EUR\", \"SJ\": \"NOK\", \"PY\": \"PYG\", \"IQ\": \"IQD\", \"PA\": \"PAB\", \"PF\": \"XPF\", \"PG\": \"PGK\", \"PE\": \"PEN\", \"PK\": \"PKR\", \"PH\": \"PHP\", \"PN\": \"NZD\", \"PL\": \"PLN\", \"PM\": \"EUR\", \"ZM\": \"ZMK\", \"EH\": \"MAD\", \"EE\": \"EUR\", \"EG\": \"EGP\", \"ZA\": \"ZAR\", \"EC\": \"USD\", \"IT\": \"EUR\", \"VN\": \"VND\", \"SB\": \"SBD\", \"ET\": \"ETB\", \"SO\": \"SOS\", \"ZW\": \"ZWL\", \"SA\": \"SAR\", \"ES\": \"EUR\", \"ER\": \"ERN\", \"ME\": \"EUR\", \"MD\": \"MDL\", \"MG\": \"MGA\", \"MF\": \"EUR\", \"MA\": \"MAD\", \"MC\": \"EUR\", \"UZ\": \"UZS\", \"MM\": \"MMK\", \"ML\": \"XOF\", \"MO\": \"MOP\", \"MN\": \"MNT\", \"MH\": \"USD\", \"MK\": \"MKD\", \"MU\": \"MUR\", \"MT\": \"EUR\", \"MW\": \"MWK\", \"MV\": \"MVR\", \"MQ\": \"EUR\", \"MP\": \"USD\", \"MS\": \"XCD\", \"MR\": \"MRO\", \"IM\": \"GBP\", \"UG\": \"UGX\", \"TZ\": \"TZS\", \"MY\": \"MYR\", \"MX\": \"MXN\", \"IL\": \"ILS\", \"FR\": \"EUR\", \"IO\": \"USD\", \"SH\": \"SHP\", \"FI\": \"EUR\", \"FJ\": \"FJD\", \"FK\": \"FKP\", \"FM\": \"USD\", \"FO\": \"DKK\", \"NI\": \"NIO\", \"NL\": \"EUR\", \"NO\": \"NOK\", \"NA\": \"NAD\", \"VU\": \"VUV\", \"NC\": \"XPF\", \"NE\": \"XOF\", \"NF\": \"AUD\", \"NG\": \"NGN\", \"NZ\": \"NZD\", \"NP\": \"NPR\", \"NR\": \"AUD\", \"NU\": \"NZD\", \"CK\": \"NZD\", \"XK\": \"EUR\", \"CI\": \"XOF\", \"CH\": \"CHF\", \"CO\": \"COP\", \"CN\": \"CNY\", \"CM\": \"XAF\", \"CL\": \"CLP\", \"CC\": \"AUD\", \"CA\": \"CAD\", \"CG\": \"XAF\", \"CF\": \"XAF\", \"CD\": \"CDF\", \"CZ\": \"CZK\", \"CY\": \"EUR\", \"CX\": \"AUD\", \"CR\": \"CRC\", \"CW\": \"ANG\", \"CV\": \"CVE\", \"CU\": \"CUP\", \"SZ\": \"SZL\", \"SY\": \"SYP\", \"SX\": \"ANG\", \"KG\": \"KGS\", \"KE\": \"KES\", \"SS\": \"SSP\", \"SR\": \"SRD\", \"KI\": \"AUD\", \"KH\": \"KHR\", \"KN\": \"XCD\", \"KM\": \"KMF\", \"ST\": \"STD\", \"SK\": \"EUR\", \"KR\": \"KRW\", \"SI\": \"EUR\", \"KP\": \"KPW\", \"KW\": \"KWD\", \"SN\": \"XOF\", \"SM\": \"EUR\", \"SL\": \"SLL\", \"SC\": \"SCR\", \"KZ\": \"KZT\", \"KY\": \"KYD\", \"SG\": \"SGD\", \"SE\": \"SEK\", \"SD\": \"SDG\", \"DO\": \"DOP\", \"DM\": \"XCD\", \"DJ\": \"DJF\", \"DK\": \"DKK\", \"VG\": \"USD\", \"DE\": \"EUR\", \"YE\": \"YER\", \"DZ\": \"DZD\", \"US\": \"USD\", \"UY\": \"UYU\", \"YT\": \"EUR\", \"UM\": \"USD\", \"LB\": \"LBP\", \"LC\": \"XCD\", \"LA\": \"LAK\", \"TV\": \"AUD\", \"TW\": \"TWD\", \"TT\": \"TTD\", \"TR\": \"TRY\", \"LK\": \"LKR\", \"LI\": \"CHF\", \"LV\": \"EUR\", \"TO\": \"TOP\", \"LT\": \"LTL\", \"LU\": \"EUR\", \"LR\": \"LRD\", \"LS\": \"LSL\", \"TH\": \"THB\", \"TF\": \"EUR\", \"TG\": \"XOF\", \"TD\": \"XAF\", \"TC\": \"USD\", \"LY\": \"LYD\", \"VA\": \"EUR\", \"VC\": \"XCD\", \"AE\": \"AED\", \"AD\": \"EUR\", \"AG\": \"XCD\", \"AF\": \"AFN\", \"AI\": \"XCD\", \"VI\": \"USD\", \"IS\": \"ISK\", \"IR\": \"IRR\", \"AM\": \"AMD\", \"AL\": \"ALL\", \"AO\": \"AOA\", \"AQ\": \"\", \"AS\": \"USD\", \"AR\": \"ARS\", \"AU\": \"AUD\", \"AT\": \"EUR\", \"AW\": \"AWG\", \"IN\": \"INR\", \"AX\": \"EUR\", \"AZ\": \"AZN\", \"IE\": \"EUR\", \"ID\": \"IDR\", \"UA\": \"UAH\", \"QA\": \"QAR\", \"MZ\": \"MZN\"}";

    /**
     * Called by close and by a currency tap, each time after dismiss and with null in place of the
     * dialog, so a listener must not rely on its argument.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Inject
    StorageManager storageManager;

    @OnClick(R.id.closeBtn)
    public void close() {
        dismiss();
        if(onDismissListener!=null)
            onDismissListener.onDismiss(null);
    }

    /**
     * Used instead of a constructor with arguments; the context goes into the mContext field
     * declared outside this class.
     */
    public static ChangCurrencyDialog getInstance(Context mContext) {
        ChangCurrencyDialog dialog = new ChangCurrencyDialog();
        dialog.mContext = mContext;
        return dialog;
    }

    @Override
    protected void initView() {
        // Injection must run before any tap can happen, because the click handler below writes
        // through storageManager.
        App.get().getComponent().plus(new ActivityModule(null)).inject(this);
        // Loading comes first because the adapter is built from whatever list currencyList
        // references at that moment; building it earlier would hand it the initial empty list.
        fetchCurrenciesData();

        currencyAdapter = new CurrencyAdapter(currencyList, getActivity(), new OnItemClickListener<Currency>() {
            @Override
            public void onItemClick(Currency currency) {
                // The code is written to storage and set on App before dismiss, so the dismiss
                // listener called next already sees the new value in both places.
                storageManager.setStringValue("currency", currency.getCode());
                App.get().setCurrency(currency.getCode());
                dismiss();
                if(onDismissListener!=null)
                onDismissListener.onDismiss(null);
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(currencyAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_currency;
    }

    /**
     * Reads the whole currencies.json asset as a JSON array of Currency objects and replaces
     * currencyList with the result. The stream is closed in the finally block even when parsing
     * throws. An IOException from open or close is caught and ignored, which leaves currencyList
     * at its earlier value, the empty list on the first call.
     */
    public void fetchCurrenciesData() {
        try {
            // The anonymous TypeToken subclass captures the generic List<Currency> type, which a
            // plain class literal cannot express, so Gson builds Currency elements instead of
            // untyped maps.
            Type listType = new TypeToken<List<Currency>>() {
            }.getType();
            Gson gson = new Gson();

            InputStream inputStream = getActivity().getAssets().open("currencies.json");
            try {
                currencyList = gson.fromJson(new BufferedReader(
                        new InputStreamReader(inputStream)), listType);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
        }
    }
}
