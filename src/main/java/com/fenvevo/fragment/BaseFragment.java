package com.fenvevo.fragment;

import android.app.Fragment;

/**
 * Base of the main screen's tab fragments.
 */
public abstract class BaseFragment extends Fragment {

	/** The fragment's tag in the main screen. */
	public abstract String getFragmentName();
}
