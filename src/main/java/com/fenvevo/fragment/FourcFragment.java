/*
 * Fragment with no behaviour of its own; getFragmentName returns null.
 */
package com.fenvevo.fragment;

public class FourcFragment extends BaseFragment {

	@Override
	public String getFragmentName() {
		return null;
	}

}
