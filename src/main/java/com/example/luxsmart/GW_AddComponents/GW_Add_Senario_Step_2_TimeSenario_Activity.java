package com.example.luxsmart.GW_AddComponents;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.databinding.ActivityGwAddSenarioStep2TimeSenarioBinding;

/**
 * The time-scenario step of adding a scenario: instant or timed. Back returns to step 1. Nothing
 * in the code names a screen after this one, so Next has no handler.
 */
public class GW_Add_Senario_Step_2_TimeSenario_Activity extends AppCompatActivity
{
    ActivityGwAddSenarioStep2TimeSenarioBinding binding ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the content view is set, so the layout can draw behind
        // the system bars.
        EdgeToEdge.enable(this);
        binding = ActivityGwAddSenarioStep2TimeSenarioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back only finishes; no result is returned to step 1.
        binding.SDIDActivityAddSenarioStep2ButtonBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Step 1 was not finished when it opened this screen, so finishing returns to it.
                finish();
            }
        });
    }
}
