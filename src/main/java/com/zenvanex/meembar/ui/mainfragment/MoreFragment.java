/*
 * Plain support fragment that only inflates fragment_more.
 */
package com.zenvanex.meembar.ui.mainfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvanex.meembar.R;

public class MoreFragment extends Fragment{


    /**
     * Public no-argument constructor, which Android needs to recreate the fragment after a
     * configuration change.
     */
    public MoreFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView =  inflater.inflate(R.layout.fragment_more, container, false);
        return rootView;
    }

}
