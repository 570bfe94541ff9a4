package com.example.luxsmart.GW_Class;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;

public class GW_FingerPrint extends FingerprintManager.AuthenticationCallback {
    private final FingerprintManager fingerprintManager;
    private FingerprintManager.CryptoObject cryptoObject;
    private final Activity activity;
    private final Runnable onSuccessRunnable;
    private final Runnable onFailRunnable;

    public GW_FingerPrint(Activity activity, FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, Runnable onSuccessRunnable, Runnable onFailRunnable) {
        this.activity = activity;
        this.fingerprintManager = fingerprintManager;
        this.cryptoObject = cryptoObject;
        this.onSuccessRunnable = onSuccessRunnable;
        this.onFailRunnable = onFailRunnable;
    }

    // Method to start fingerprint authentication
    public void startAuth() {
        // No CancellationSignal is passed, so this scan cannot be cancelled from here.
        fingerprintManager.authenticate(cryptoObject, null, 0, this, null);
    }

    // Called when authentication is successful
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // Execute the provided success callback
        if (onSuccessRunnable != null) {
            // Callbacks run on the UI thread so the runnables can touch views.
            activity.runOnUiThread(onSuccessRunnable);
        }
    }

    // Called when authentication fails
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // Execute the provided failure callback
        if (onFailRunnable != null) {
            activity.runOnUiThread(onFailRunnable);
        }
        // Restart authentication after a delay
        restartAuthWithDelay();
    }

    // Called when there is an authentication error
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Errors neither call onFailRunnable nor restart the scan.
        super.onAuthenticationError(errorCode, errString);
    }

    // Restart authentication after a delay
    private void restartAuthWithDelay() {
        // Handler() uses the current thread's Looper, and the new scan starts 500 ms later.
        new Handler().postDelayed(() -> {
            GW_FingerPrint helper = new GW_FingerPrint(activity, fingerprintManager, cryptoObject, onSuccessRunnable, onFailRunnable);
            helper.startAuth();
        }, 500);
    }
}
