package com.prilevex;

/**
 * Implemented by an activity that wants the photo taken through L.device.takePhoto().
 */
public interface AppTakePhotoEvent {
	void appTakePhoto(String imagePath);
}
