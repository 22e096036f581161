package com.ixletro.calendar2015.screens.fragments;

import androidx.fragment.app.Fragment;

/**
 * The zodiac screen as a fragment; the zodiac screens and the tools tab take their log tag from its
 * name.
 */
public class ZodiacFragment extends Fragment {
}
