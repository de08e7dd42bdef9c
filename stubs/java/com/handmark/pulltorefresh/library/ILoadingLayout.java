// Stand-in for the handmark pull-to-refresh library's ILoadingLayout (no served version fits).
package com.handmark.pulltorefresh.library;

/** The texts of a pull indicator. */
public interface ILoadingLayout {

	void setLastUpdatedLabel(CharSequence label);

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setReleaseLabel(CharSequence releaseLabel);
}
