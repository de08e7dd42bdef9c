package com.prilevex;

public final class R {
  
  public static final class anim {
    public static final int wb_loading_frame=0x7f04000c;
  }
  public static final class attr {
    public static final int cellSpacing=0x7f010012;
    public static final int contentPadding=0x7f010011;
    /** a boolean flag indicating whether control is paiginatable 
         */
    public static final int isPaginatable=0x7f010014;
    /** a boolean flag indicating whether control is refreshable 
         */
    public static final int isRefreshable=0x7f010013;
    public static final int layout=0x7f010010;
    public static final int pageSize=0x7f010015;
    public static final int selectMode=0x7f010017;
    public static final int showScrollbar=0x7f010018;
    /**  Property where vertical gravity of a page is saved 
         */
    public static final int vGravity=0x7f010034;
    public static final int hGravity=0x7f010033;
    public static final int image=0x7f01000b;
    public static final int text=0x7f01000d;
    public static final int textColor=0x7f01000e;
    public static final int imageLocation=0x7f01000f;
    public static final int orientation=0x7f010019;
    public static final int speed=0x7f01001a;
    public static final int spacingBetweenItems=0x7f01001b;
    public static final int spacingAfterLastItem=0x7f01001c;
    public static final int isToggleEnabled=0x7f01001d;
    public static final int selectedImage=0x7f01000c;
    public static final int message=0x7f01001f;
    public static final int bitmap=0x7f01001e;
    public static final int columnCount=0x7f010016;
    public static final int dotControl=0x7f010000;
    public static final int spacing=0x7f010001;
    public static final int releasedBackground=0x7f010002;
    public static final int pressedBackground=0x7f010003;
    public static final int headerLocation=0x7f010039;
    public static final int headerItemClass=0x7f01003a;
    public static final int divideHeaderItemsEqually=0x7f01003b;
    public static final int headerBackgroundColor=0x7f010037;
    public static final int selectedHeaderBackgroundColor=0x7f010038;
    public static final int isDraggingEnabled=0x7f01003c;
    public static final int headerBackgroundDrawable=0x7f010035;
    public static final int selectedHeaderBackgroundDrawable=0x7f010036;
    /** a flag indicating whether control supports dawing through
         pinned control 
         */
    public static final int supportsDragging=0x7f010004;
    /** drawer location 
         */
    public static final int drawerLocation=0x7f010005;
    /** left drawer effect 
         */
    public static final int leftDrawerEffect=0x7f010006;
    /** right drawer effect 
         */
    public static final int rightDrawerEffect=0x7f010007;
    /**  Property where mask color is saved 
         */
    public static final int maskColor=0x7f010008;
    /** a value indicating whether the behavio is needed when draw
         swipe travels all the way right or left 
         */
    public static final int hitToCollapse=0x7f010009;
    /** resource id of image 
         */
    public static final int resourceID=0x7f01000a;
  }
  public static final class color {
    public static final int gray=0x7f0a002a;
  }
  public static final class drawable {
    public static final int loading_icon=0x7f020089;
    public static final int loading_icon1=0x7f02008a;
    public static final int loading_icon2=0x7f02008b;
    public static final int loading_icon3=0x7f02008c;
    public static final int loading_icon4=0x7f02008d;
    public static final int wb_loading_frame1=0x7f02014e;
    public static final int wb_loading_frame2=0x7f02014f;
    public static final int ic_action_search=0x7f02005f;
    public static final int ic_launcher=0x7f020060;
    public static final int icon=0x7f020061;
    public static final int folder=0x7f02003f;
    public static final int file=0x7f02003e;
    public static final int page_loading=0x7f0200a8;
    public static final int selectmultiplefiles_selected_file=0x7f0200bb;
    public static final int pull_down_arrow=0x7f0200ac;
  }
  public static final class id {
    public static final int bottomBar=0x7f0b02c4;
    public static final int bottomContainer=0x7f0b02c7;
    public static final int cancelButton=0x7f0b02c9;
    public static final int confirmButton=0x7f0b02c8;
    public static final int container=0x7f0b02a4;
    public static final int containerScrollView=0x7f0b0259;
    public static final int contentContainer=0x7f0b025d;
    public static final int contentTextView=0x7f0b0241;
    public static final int discardButton=0x7f0b02c6;
    public static final int emptyContainer=0x7f0b02a6;
    public static final int emptyImageView=0x7f0b02a7;
    public static final int emptyMessageTextView=0x7f0b02a8;
    public static final int fdButtonCancel=0x7f0b0266;
    public static final int fdButtonCreate=0x7f0b0267;
    public static final int fdButtonSelect=0x7f0b0262;
    public static final int fdEditTextFile=0x7f0b0265;
    public static final int fdLinearLayoutCreate=0x7f0b0263;
    public static final int fdLinearLayoutList=0x7f0b0260;
    public static final int fdLinearLayoutSelect=0x7f0b0261;
    public static final int fdrowimage=0x7f0b0269;
    public static final int fdrowtext=0x7f0b026a;
    public static final int fileNameTextView=0x7f0b02cb;
    public static final int folderNameTextView=0x7f0b02cf;
    public static final int imageBox=0x7f0b02cc;
    public static final int imageBox1=0x7f0b02d0;
    public static final int imageBox2=0x7f0b02d1;
    public static final int imageBox3=0x7f0b02d2;
    public static final int imageView=0x7f0b016a;
    public static final int itemsPresenter=0x7f0b01ad;
    public static final int lastUpdateTimeTextView=0x7f0b02e1;
    public static final int listView=0x7f0b02a5;
    public static final int messageTextView=0x7f0b025e;
    public static final int nextPageButton=0x7f0b02ca;
    public static final int partContentContainer=0x7f0b025b;
    public static final int partContentPresenter=0x7f0b025c;
    public static final int partItemsPresenter=0x7f0b025a;
    public static final int partPageScrollView=0x7f0b0258;
    public static final int path=0x7f0b0268;
    public static final int primaryImageBox=0x7f0b02ce;
    public static final int progressBar=0x7f0b01ac;
    public static final int relativeLayout01=0x7f0b025f;
    public static final int scrollView=0x7f0b0067;
    public static final int selectedImageView=0x7f0b02cd;
    public static final int textView=0x7f0b00a3;
    public static final int textViewFilename=0x7f0b0264;
    public static final int tickTextView=0x7f0b02c2;
    public static final int timeTextView=0x7f0b01af;
    public static final int useButton=0x7f0b02c5;
    public static final int volumnMeterContainer=0x7f0b02c3;
  }
  public static final class layout {
    public static final int bottom_refresh_indicator=0x7f030073;
    public static final int breadcrumb=0x7f030074;
    public static final int dandelion_controls_tab_control_bottom=0x7f0300a4;
    public static final int dandelion_controls_tab_control_bottom_span=0x7f0300a5;
    public static final int dandelion_controls_tab_control_button=0x7f0300a6;
    public static final int dandelion_controls_tab_control_left=0x7f0300a7;
    public static final int dandelion_controls_tab_control_top=0x7f0300a8;
    public static final int dandelion_controls_tab_control_top_span=0x7f0300a9;
    public static final int dot_control=0x7f0300aa;
    public static final int file_content_viewer=0x7f0300ab;
    public static final int file_dialog_main=0x7f0300ac;
    public static final int file_dialog_row=0x7f0300ad;
    public static final int image_button_image_location_left=0x7f0300b2;
    public static final int image_button_image_location_top=0x7f0300b3;
    public static final int items_control_section=0x7f0300b4;
    public static final int list_box=0x7f0300b5;
    public static final int list_box_cell=0x7f0300b6;
    public static final int list_box_no_scrollbars=0x7f0300b7;
    public static final int list_view_section=0x7f0300b8;
    public static final int placeholder=0x7f0300c2;
    public static final int record_dialog_overlay=0x7f0300c7;
    public static final int recording_indicator=0x7f0300c8;
    public static final int select_file_dialog_overlay=0x7f0300c9;
    public static final int selectmultiplefiles_default_file_view=0x7f0300ca;
    public static final int selectmultiplefiles_default_folder_view=0x7f0300cb;
    public static final int text_preview=0x7f0300ce;
    public static final int toggle_select=0x7f0300d0;
    public static final int top_refresh_indicator=0x7f0300d1;
    public static final int wait=0x7f030116;
    public static final int wait_box=0x7f030117;
  }
  public static final class string {
	  
    public static final int app_name=0x7f060007;
    public static final int nnew=0x7f060015;
    public static final int cancel=0x7f060009;
    public static final int select=0x7f060021;
    public static final int create=0x7f06000c;
    public static final int file_name=0x7f06000e;
    public static final int location=0x7f060013;
    public static final int err=0x7f06000d;
    public static final int cant_read_folder=0x7f06000b;
    public static final int no_data=0x7f060016;
    public static final int cameraUnavailable=0x7f060008;
    public static final int recorderUnavailable=0x7f06001a;
    public static final int recordingAlreadyStarted=0x7f06001b;
    public static final int recordingCancelled=0x7f06001c;
    public static final int recordingSuccess=0x7f06001e;
    public static final int recordingFail=0x7f06001d;
    public static final int recordingTimeExpired=0x7f06001f;
    public static final int recordingTooShort=0x7f060020;
    public static final int pleaseSpeakToPhone=0x7f060018;
    public static final int useRecording=0x7f06005a;
    public static final int cancelRecording=0x7f06000a;
    public static final int pdf_viewer_not_installed=0x7f060017;
  }
  public static final class style {
    public static final int AppTheme=0x7f080002;
    public static final int fadedInfoText=0x7f080006;
    public static final int imageButtonImageView=0x7f080007;
    public static final int publicloadingProgressStyle=0x7f080008;
    public static final int titleText=0x7f080009;
  }
  public static final class styleable {
    /** Attributes that can be used with a DotControl.
         */
    public static final int[] DotControl = {
      0x7f010001
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#spacing}
      attribute's value can be found in the {@link #DotControl} array.
     */
    public static final int DotControl_spacing = 0;
    /** Attributes that can be used with a DrawerView.
         */
    public static final int[] DrawerView = {
      0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
      0x7f010008, 0x7f010009
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#drawerLocation}
      attribute's value can be found in the {@link #DrawerView} array.
     */
    public static final int DrawerView_drawerLocation = 1;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#hitToCollapse}
      attribute's value can be found in the {@link #DrawerView} array.
     */
    public static final int DrawerView_hitToCollapse = 5;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#leftDrawerEffect}
      attribute's value can be found in the {@link #DrawerView} array.
     */
    public static final int DrawerView_leftDrawerEffect = 2;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#maskColor}
      attribute's value can be found in the {@link #DrawerView} array.
     */
    public static final int DrawerView_maskColor = 4;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#rightDrawerEffect}
      attribute's value can be found in the {@link #DrawerView} array.
     */
    public static final int DrawerView_rightDrawerEffect = 3;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#supportsDragging}
      attribute's value can be found in the {@link #DrawerView} array.
     */
    public static final int DrawerView_supportsDragging = 0;
    /** Attributes that can be used with a ContentButton.
         */
    public static final int[] ContentButton = {
      0x7f010002, 0x7f010003
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#pressedBackground}
      attribute's value can be found in the {@link #ContentButton} array.
     */
    public static final int ContentButton_pressedBackground = 1;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#releasedBackground}
      attribute's value can be found in the {@link #ContentButton} array.
     */
    public static final int ContentButton_releasedBackground = 0;
    /** Attributes that can be used with a ImageBox.
         */
    public static final int[] ImageBox = {
      0x7f01000a
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#resourceID}
      attribute's value can be found in the {@link #ImageBox} array.
     */
    public static final int ImageBox_resourceID = 0;
    /** Attributes that can be used with a ImageButton.
         */
    public static final int[] ImageButton = {
      0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
      0x7f01000f
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#image}
      attribute's value can be found in the {@link #ImageButton} array.
     */
    public static final int ImageButton_image = 0;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#imageLocation}
      attribute's value can be found in the {@link #ImageButton} array.
     */
    public static final int ImageButton_imageLocation = 4;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#selectedImage}
      attribute's value can be found in the {@link #ImageButton} array.
     */
    public static final int ImageButton_selectedImage = 1;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#text}
      attribute's value can be found in the {@link #ImageButton} array.
     */
    public static final int ImageButton_text = 2;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#textColor}
      attribute's value can be found in the {@link #ImageButton} array.
     */
    public static final int ImageButton_textColor = 3;
    /** Attributes that can be used with a ItemsControl.
         */
    public static final int[] ItemsControl = {
      0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
      0x7f010014, 0x7f010015
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#cellSpacing}
      attribute's value can be found in the {@link #ItemsControl} array.
     */
    public static final int ItemsControl_cellSpacing = 2;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#contentPadding}
      attribute's value can be found in the {@link #ItemsControl} array.
     */
    public static final int ItemsControl_contentPadding = 1;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#isRefreshable}
      attribute's value can be found in the {@link #ItemsControl} array.
     */
    public static final int ItemsControl_isRefreshable = 3;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#isPaginatable}
      attribute's value can be found in the {@link #ItemsControl} array.
     */
    public static final int ItemsControl_isPaginatable = 4;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#layout}
      attribute's value can be found in the {@link #ItemsControl} array.
     */
    public static final int ItemsControl_layout = 0;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#pageSize}
      attribute's value can be found in the {@link #ItemsControl} array.
     */
    public static final int ItemsControl_pageSize = 5;
    /** Attributes that can be used with a JumpList.
         */
    public static final int[] JumpList = {
      0x7f010001, 0x7f010016, 0x7f010017
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#columnCount}
      attribute's value can be found in the {@link #JumpList} array.
     */
    public static final int JumpList_columnCount = 1;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#selectMode}
      attribute's value can be found in the {@link #JumpList} array.
     */
    public static final int JumpList_selectMode = 2;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#spacing}
      attribute's value can be found in the {@link #JumpList} array.
     */
    public static final int JumpList_spacing = 0;
    /** Attributes that can be used with a ListBox.
         */
    public static final int[] ListBox = {
      0x7f010018
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#showScrollbar}
      attribute's value can be found in the {@link #ListBox} array.
     */
    public static final int ListBox_showScrollbar = 0;
    /** Attributes that can be used with a Marquee.
         */
    public static final int[] Marquee = {
      0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
      0x7f01001d
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#orientation}
      attribute's value can be found in the {@link #Marquee} array.
     */
    public static final int Marquee_orientation = 0;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#spacingAfterLastItem}
      attribute's value can be found in the {@link #Marquee} array.
     */
    public static final int Marquee_spacingAfterLastItem = 3;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#spacingBetweenItems}
      attribute's value can be found in the {@link #Marquee} array.
     */
    public static final int Marquee_spacingBetweenItems = 2;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#isToggleEnabled}
      attribute's value can be found in the {@link #Marquee} array.
     */
    public static final int Marquee_isToggleEnabled = 4;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#speed}
      attribute's value can be found in the {@link #Marquee} array.
     */
    public static final int Marquee_speed = 1;
    /** Attributes that can be used with a PageScrollView.
         */
    public static final int[] PageScrollView = {
      0x7f010000
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#dotControl}
      attribute's value can be found in the {@link #PageScrollView} array.
     */
    public static final int PageScrollView_dotControl = 0;
    /** Attributes that can be used with a Placeholder.
         */
    public static final int[] Placeholder = {
      0x7f01001e, 0x7f01001f
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#bitmap}
      attribute's value can be found in the {@link #Placeholder} array.
     */
    public static final int Placeholder_bitmap = 0;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#message}
      attribute's value can be found in the {@link #Placeholder} array.
     */
    public static final int Placeholder_message = 1;
    /** Attributes that can be used with a ScrollablePdfViewer_LayoutParams.
         */
    public static final int[] ScrollablePdfViewer_LayoutParams = {
      0x7f010033, 0x7f010034
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#hGravity}
      attribute's value can be found in the {@link #ScrollablePdfViewer_LayoutParams} array.
     */
    public static final int ScrollablePdfViewer_LayoutParams_hGravity = 0;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#vGravity}
      attribute's value can be found in the {@link #ScrollablePdfViewer_LayoutParams} array.
     */
    public static final int ScrollablePdfViewer_LayoutParams_vGravity = 1;
    /** Attributes that can be used with a TabControl.
         */
    public static final int[] TabControl = {
      0x7f010000, 0x7f010035, 0x7f010036, 0x7f010037,
      0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
      0x7f01003c
    };
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#dotControl}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_dotControl = 0;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#headerBackgroundDrawable}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_headerBackgroundDrawable = 1;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#selectedHeaderBackgroundDrawable}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_selectedHeaderBackgroundDrawable = 2;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#headerBackgroundColor}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_headerBackgroundColor = 3;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#selectedHeaderBackgroundColor}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_selectedHeaderBackgroundColor = 4;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#headerLocation}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_headerLocation = 5;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#headerItemClass}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_headerItemClass = 6;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#divideHeaderItemsEqually}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_divideHeaderItemsEqually = 7;
    /**
      <p>This symbol is the offset where the {@link com.prilevex.R.attr#isDraggingEnabled}
      attribute's value can be found in the {@link #TabControl} array.
     */
    public static final int TabControl_isDraggingEnabled = 8;
  };
}
