/*
 * Section header row. The constructor inflates view_listboxtitle_cell and caches its one TextView,
 * and bind() copies the title from a FenleiTitleVM into it.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.FenleiTitleVM;

/**
 * ListBox的标题
 */
public class ListBoxTitleCell extends FrameLayout implements IView {
    TextView tv_title;

    public ListBoxTitleCell(Context context) {
        super(context);
        ViewExtensions.loadLayout(this, R.layout.view_listboxtitle_cell);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * Returns whatever the TextView currently shows. Before any bind, that is the text defined in
     * the layout.
     */
    public String getTitleText() {
        return tv_title.getText().toString();
    }

    private FenleiTitleVM vm;

    @Override
    public void bind(Object data) {
        // The cast requires a FenleiTitleVM, so any other data type throws ClassCastException
        // here.
        vm = (FenleiTitleVM) data;
        tv_title.setText(vm.getTitle());
    }
}
