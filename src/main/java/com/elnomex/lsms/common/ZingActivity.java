/*
 * Subclasses the barcode scanner's CaptureActivity without adding or changing any behaviour.
 */
package com.elnomex.lsms.common;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ZingActivity extends CaptureActivity {
}
