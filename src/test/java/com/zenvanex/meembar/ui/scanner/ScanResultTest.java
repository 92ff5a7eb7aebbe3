/*
 * Robolectric tests of ScanResultActivity, which takes a barcode in the receivedBarcode extra. It
 * shows the product the replacement server returns for that barcode, or a failure view with
 * btnScanBack. The first test starts one barcode the server knows and one it does not. The second
 * steps the activity's lifecycle by hand so the answer arrives while it is stopped, then brings it
 * back.
 */
package com.zenvanex.meembar.ui.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** M3: the result of a scanned barcode, looked up on the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void aKnownBarcodeShowsItsProductAndAnUnknownOneTheFailure() {
        Host host = new Host();
        host.start(ScanResultActivity.class, new Intent().putExtra("receivedBarcode", "9556001234567"));
        // A known barcode fills the product name, brand, serial number and a formatted expiry
        // date, with no back button shown.
        assertEquals("Chicken Rendang Paste", text(host, "txtScannedProductName"));
        assertEquals("JAKIM-MS1500-0231", text(host, "txtScannedProductBrandName"));
        assertEquals("SN-2291-774", text(host, "txtScannedProductSerialNumber"));
        assertEquals("08 Dec 2026", text(host, "txtScannedProductExpiryDate"));
        assertNull(host.find("btnScanBack"));

        // An unknown barcode shows the failure view in place of the product fields.
        host.start(ScanResultActivity.class, new Intent().putExtra("receivedBarcode", "4000000000000"));
        assertNotNull(host.find("btnScanBack"));
        assertNull(host.find("txtScannedProductName"));
    }

    @Test
    public void anAnswerThatComesWhileTheAppIsInTheBackgroundShowsOnReturn() {
        Host host = new Host();
        // Built with Robolectric.buildActivity so each lifecycle step can be taken by hand; it is
        // stopped before the lookup's answer is handled.
        ActivityController<ScanResultActivity> scan = Robolectric.buildActivity(ScanResultActivity.class,
                new Intent().putExtra("receivedBarcode", "4000000000000")).create().start().resume().pause().stop();
        scan.saveInstanceState(new Bundle());
        // The server's answer is handled now, while the activity is stopped and its state saved.
        host.settle();
        scan.restart().resume();
        // After restart and resume, the failure view for the unknown barcode is shown.
        assertNotNull(scan.get().findViewById(R.id.btnScanBack));
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
