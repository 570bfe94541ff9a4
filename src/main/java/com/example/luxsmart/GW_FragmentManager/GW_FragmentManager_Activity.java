/*
 * Shows one of five tab fragments above a bottom navigation bar. On first creation it loads the
 * home fragment and marks the home tab. Later each tab tap builds a new fragment and swaps it into
 * the frame layout through replaceFragment. On recreation the fragment manager restores the last
 * fragment instead.
 */
package com.example.luxsmart.GW_FragmentManager;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.luxsmart.R;
import com.example.luxsmart.databinding.ActivityGwFragmentManagerBinding;

public class GW_FragmentManager_Activity extends AppCompatActivity {

    /**
     * Generated view binding, assigned in onCreate before any view is touched.
     */
    ActivityGwFragmentManagerBinding binding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Must be inflated before setContentView, which takes its root view.
        binding = ActivityGwFragmentManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // set home fragment by default; a recreated screen keeps its restored tab and fragment
        if (savedInstanceState == null) {
            // The home tab is selected before the item listener is registered below, so this
            // selection does not trigger a second replace.
            replaceFragment(new GW_Home_Fragment());

            // set HOME active state on BottomNavigationView
            binding.bottomNavigationView.setSelectedItemId(R.id.home);
        }

        // set color navigation bar
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_navigation_bar));

        //Implementation of a BottomNavigationView
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            // An id matching no branch leaves the current fragment in place, but the item is still
            // reported as handled.
            int itemId = item.getItemId();

            if (itemId == R.id.space) {
                replaceFragment(new GW_Space_Fragment());
            } else if (itemId == R.id.scenario) {
                replaceFragment(new GW_Senario_Fragment());
            } else if (itemId == R.id.home) {
                replaceFragment(new GW_Home_Fragment());
            } else if (itemId == R.id.activity) {
                replaceFragment(new GW_Activity_Fragment());
            } else if (itemId == R.id.setting) {
                replaceFragment(new GW_Setting_Fragment());
            }

            // Returning true lets the navigation bar show the tapped item as selected.
            return true;
        });

    }

    // Show the given fragment in the activity's frame layout
    private void replaceFragment(Fragment fragment) {
        // Each call gets a new fragment, so a tab's earlier state is not kept. The transaction is
        // not added to the back stack, so Back does not step through previous tabs.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.GW_ID_FragmentManager_Activity_FrameLayout, fragment);
        fragmentTransaction.commit();
    }

}
