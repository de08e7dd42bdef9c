/*
 * Tab-style button made of an icon and a label, implementing ISelectable. select shows the
 * selected drawable and one text color, and deselect shows the normal drawable and another color.
 * The constructor stores both drawables and then deselects, so a new button starts in the
 * unselected look.
 */
package com.fenvevo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.controls.ISelectable;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

public class ImageButton extends FrameLayout implements ISelectable{
	private ImageView imageView;
	private TextView textView;
	private Drawable image;
	private Drawable selectedImage;
	
	public ImageButton(Context context, String text, Drawable image, Drawable selectedImage){
		super(context);
		initialize();
		
		setText(text);
		setImage(image);
		setSelectedImage(selectedImage);
		// Runs after both drawables are stored so the normal image is actually shown.
		deselect();
	}
	
	private void initialize(){
		ViewExtensions.loadLayout(this, R.layout.view_imagebutton);
		imageView = (ImageView)findViewById(R.id.imageView);
		textView = (TextView)findViewById(R.id.textView);
	}
	
	/**
	 * Only stores the drawable; what is on screen changes at the next select or deselect call.
	 */
	public void setImage(Drawable image){
		this.image = image;
	}
	
	public void setSelectedImage(Drawable image){
		this.selectedImage = image;
	}
	
	public void setText(String text){
		textView.setText(text);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void select(){
		imageView.setImageDrawable(selectedImage);
		textView.setTextColor(getResources().getColor(R.color.sy_dibuwenzi));
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void deselect(){
		imageView.setImageDrawable(image);
		textView.setTextColor(getResources().getColor(R.color.tabtext));
	}
}
