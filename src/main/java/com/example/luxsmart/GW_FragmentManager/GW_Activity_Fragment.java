/*
 * Inflates a fixed layout as the fragment's whole view, holding no state and adding no listeners
 * or logic of its own.
 */
package com.example.luxsmart.GW_FragmentManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.luxsmart.R;

/**
 * Activity tab. It shows its own layout.
 */
public class GW_Activity_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with false lets the layout root use its layout params, while the
        // fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_g_w__activity_, container, false);
    }
}
