package com.prilevex;

/**
 * Implemented by an activity that wants the image picked through L.device.pickPhoto().
 */
public interface AppPickPhotoEvent {
	void appPickPhoto(String imagePath);
}
