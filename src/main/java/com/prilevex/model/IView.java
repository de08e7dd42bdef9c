package com.prilevex.model;

/**
 * A cell view that shows the data object (usually its view model) given to bind.
 */
public interface IView {
	void bind(Object data);
}
