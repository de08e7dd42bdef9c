package com.prilevex.controls;

/**
 * An item (such as a DotControl dot) that shows whether it is the selected one.
 */
public interface ISelectable {
	void select();

	void deselect();
}
