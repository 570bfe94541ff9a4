package com.example.luxsmart.GW_Class;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

public class GW_FingerPrint extends FingerprintManager.AuthenticationCallback {
    private final FingerprintManager fingerprintManager;
    private FingerprintManager.CryptoObject cryptoObject;
    private final Activity activity;
    private final Runnable onSuccessRunnable;
    private final Runnable onFailRunnable;
    private CancellationSignal cancellationSignal;
    private final Handler restartHandler = new Handler();

    public GW_FingerPrint(Activity activity, FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, Runnable onSuccessRunnable, Runnable onFailRunnable) {
        this.activity = activity;
        this.fingerprintManager = fingerprintManager;
        this.cryptoObject = cryptoObject;
        this.onSuccessRunnable = onSuccessRunnable;
        this.onFailRunnable = onFailRunnable;
    }

    // Method to start fingerprint authentication
    public void startAuth() {
        // Each scan gets its own signal, which stopAuth cancels.
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    // Stops the scan and any pending restart, for a screen that is going away
    public void stopAuth() {
        restartHandler.removeCallbacksAndMessages(null);
        if (cancellationSignal != null) cancellationSignal.cancel();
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
        // Errors such as a lockout end the scan without a restart; the caller is told through
        // onFailRunnable, unless stopAuth cancelled it.
        super.onAuthenticationError(errorCode, errString);
        if (onFailRunnable != null && errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            activity.runOnUiThread(onFailRunnable);
        }
    }

    // Restart authentication after a delay
    private void restartAuthWithDelay() {
        // The handler uses the Looper of the thread that built this helper, and the new scan
        // starts 500 ms later, on this helper so that stopAuth reaches it.
        restartHandler.postDelayed(() -> {
            startAuth();
        }, 500);
    }
}
