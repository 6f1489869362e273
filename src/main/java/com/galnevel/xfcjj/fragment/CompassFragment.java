/*
 * Creates a CompassHelper in onCreateView and routes its azimuth callbacks to showAzimuth, which
 * updates the bound views. Readings flow only between the start in onResume and the stop in
 * onPause.
 */
package com.galnevel.xfcjj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galnevel.xfcjj.databinding.FragmentCompassBinding;
import com.galnevel.xfcjj.util.CompassHelper;
import com.qiuhuadaohang.ditu.R;

/**
 * 指南针: the dial turns against the heading, and the text gives degrees and direction.
 */
public class CompassFragment extends Fragment {

    private FragmentCompassBinding binding;
    private CompassHelper compassHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compass, container, false);
        // requireContext is valid here because onCreateView runs while the fragment is attached.
        compassHelper = new CompassHelper(requireContext());
        compassHelper.setAzimuthListener(this::showAzimuth);
        return binding.getRoot();
    }

    private void showAzimuth(float azimuth) {
        binding.dialImage.setRotation(-azimuth);
        // Rounding comes before the modulo, so a heading just below 360 shows as 0: 359.6 rounds
        // to 360, and 360 % 360 is 0.
        binding.directionText.setText(Math.round(azimuth) % 360 + "° " + CompassHelper.direction(azimuth));
    }

    @Override
    public void onResume() {
        super.onResume();
        compassHelper.start();
    }

    @Override
    public void onPause() {
        // Stopping before super.onPause ends the helper's callbacks ahead of the pause.
        compassHelper.stop();
        super.onPause();
    }
}
