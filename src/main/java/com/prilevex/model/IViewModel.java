package com.prilevex.model;

/**
 * A view model that names the IView class (with a (Context) constructor) that displays it.
 */
public interface IViewModel {
	Class<?> getViewClass();
}
