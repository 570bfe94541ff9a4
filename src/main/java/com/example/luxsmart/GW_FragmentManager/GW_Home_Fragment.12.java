package com.example.luxsmart.GW_FragmentManager;

import androidx.fragment.app.Fragment;
import com.example.luxsmart.R;

/**
 * Fragment for the home screen; the only logic here maps a device's image path and state to a
 * bundled drawable.
 */
public class GW_Home_Fragment extends Fragment {

    // Picks a local drawable for a device from its image path, its state (0 = off, 1 = on, 2 = neutral)
    // and, when no image path is given, its device type.
    private int GW_GetLocalImageFromUrl(String icon_ALL, int On_or_OFF, int Type_Device) {
        // A null, empty or whitespace-only path falls back to the device type. Only types 1, 3 and
        // 5 have a mapping; any other type drops to the lamp1 fallback at the end.
        if(icon_ALL == null || icon_ALL.trim().isEmpty()){
            if(Type_Device==1){
                // Here any state other than 0 gives the "on" icon, including the neutral state 2,
                // unlike the path branches, which have a separate neutral icon.
                return On_or_OFF == 0 ? R.drawable.gw_icon_lamp1_off : R.drawable.gw_icon_lamp1_on;
            }else if(Type_Device==3){
                return On_or_OFF == 0 ? R.drawable.gw_icon_cooler1_off : R.drawable.gw_icon_cooler1_on;
            }else if(Type_Device==5){
                // Type 5 shares its icons with the "cooler2" path branch, including the same
                // gw_icon_cooler2_2_off drawable for off.
                return On_or_OFF == 0 ? R.drawable.gw_icon_cooler2_2_off : R.drawable.gw_icon_cooler2_on;
            }
        }else {
        // Matching is by substring, and the first check that matches wins. The order of these
        // checks is therefore part of the behaviour. For example, "lamp12" is caught by "lamp1",
        // and "curtain10" by "curtain1". Put a new key ahead of any existing key that it contains.
        if(icon_ALL.contains("lamp1"))
        {
            // Each matched branch handles only states 0, 1 and 2. Any other state value leaves the
            // branch without returning and ends in the lamp1 fallback below, not in this device's
            // icon.
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp1;
            }
        }else if(icon_ALL.contains("lamp2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp2;
            }
        }else if(icon_ALL.contains("lamp3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp3;
            }
        }else if(icon_ALL.contains("lamp4"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp4_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp4_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp4;
            }
        }else if(icon_ALL.contains("lamp5"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp5_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp5_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp5;
            }
        }else if(icon_ALL.contains("lustr"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lustr_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lustr_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lustr;
            }
        }else if(icon_ALL.contains("cooler1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_cooler1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_cooler1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_cooler1;
            }
        }else if(icon_ALL.contains("cooler2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_cooler2_2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_cooler2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_cooler2;
            }
        }else if(icon_ALL.contains("cooler4"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_cooler4_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_cooler4_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_cooler4;
            }
        }else if(icon_ALL.contains("curtain1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain1;
            }
        }else if(icon_ALL.contains("curtain2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain2;
            }
        }else if(icon_ALL.contains("curtain3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain3;
            }
        }else if(icon_ALL.contains("curtain4"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain4_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain4_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain4;
            }
        }else if(icon_ALL.contains("shir1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_shir1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_shir1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_shir1;
            }
        }else if(icon_ALL.contains("shir2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_shir2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_shir2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_shir2;
            }
        }else if(icon_ALL.contains("shir3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_shir3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_shir3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_shir3;
            }
        }else if(icon_ALL.contains("dishwasher"))
        {
            // This check also matches any path containing "dishwasher2", because it comes first in
            // the chain.
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_dishwasher_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_dishwasher_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_dishwasher;
            }
        }else if(icon_ALL.contains("dishwasher2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_dishwasher2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_dishwasher2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_dishwasher2;
            }
        }else if(icon_ALL.contains("security1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_security1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_security1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_security1;
            }
        }else if(icon_ALL.contains("tv1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_tv1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_tv1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_tv1;
            }
        }else if(icon_ALL.contains("tv2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_tv2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_tv2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_tv2;
            }
        }else if(icon_ALL.contains("tv3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_tv3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_tv3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_tv3;
            }
        }else if(icon_ALL.contains("oven"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_oven_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_oven_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_oven;
            }
        }
        }
        // This is reached when the path matches no key, when the type has no mapping, or when a
        // matched branch gets a state outside 0 to 2. The result is a generic lamp icon that still
        // reflects the on, off or neutral state.
        if (On_or_OFF == 0) {
            return R.drawable.gw_icon_lamp1_off;
        }else if(On_or_OFF == 1){
            return R.drawable.gw_icon_lamp1_on;
        }else if(On_or_OFF == 2){
            return R.drawable.gw_icon_lamp1;
        }

        // Final fallback for a state outside 0 to 2, so the method always returns a valid drawable
        // id and never throws for unknown input.
        return R.drawable.gw_icon_lamp1;
    }

}
