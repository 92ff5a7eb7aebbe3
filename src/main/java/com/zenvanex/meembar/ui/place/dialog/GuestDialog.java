/*
 * Bottom sheet for picking one to four adults and zero to four children, with an age for each
 * child. While it is showing, the counts live in the two count TextViews: each plus or minus
 * handler parses the text, changes it by one within the limits and dims a button that reached a
 * limit to half alpha, while ChildrenAgeAdapter keeps the child rows and their ages. done reads
 * the texts and the adapter's age list and passes them to OnDoneListener. onSaveInstanceState
 * copies the screen values into the fields and a Bundle, onCreate reads them back, and
 * onCreateView builds the views from the fields.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.place.adapter.ChildrenAgeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuestDialog extends BottomSheetDialogFragment {
    @BindView(R.id.rvChildrenAge)
    RecyclerView rvChildrenAge;

    @BindView(R.id.txtChildrenCount)
    TextView txtChildrenCount;

    @BindView(R.id.txtAdultCount)
    TextView txtAdultCount;

    @BindView(R.id.imgIncreaseChildren)
    ImageView imgIncreaseChildren;

    @BindView(R.id.imgDecreaseChildren)
    ImageView imgDecreaseChildren;

    @BindView(R.id.imgIncreaseAdult)
    ImageView imgIncreaseAdult;

    @BindView(R.id.imgDecreaseAdult)
    ImageView imgDecreaseAdult;

    private Unbinder unbinder;

    private int childCount;
    private int adultCount = 2; // min 1 max 4
    private ChildrenAgeAdapter childrenAgeAdapter;
    private List<Integer> childAgeList;

    private OnDoneListener onDoneListener;

    /**
     * The framework recreates the fragment through this constructor; it then starts from the field
     * defaults until onCreate restores saved state.
     */
    public GuestDialog() {

    }

    /**
     * The arguments are stored in fields, not in a Bundle. onDoneListener is set only here, so
     * done() skips it when the system has recreated the dialog.
     */
    public static GuestDialog getInstance(int adultCount, int childrenCount, List<Integer> childAgeList, OnDoneListener onDoneListener) {
        GuestDialog guestDialog = new GuestDialog();
        guestDialog.childCount = childrenCount;
        guestDialog.adultCount = adultCount;
        guestDialog.childAgeList = childAgeList;
        guestDialog.onDoneListener = onDoneListener;
        return guestDialog;
    }

    @OnClick(R.id.imgIncreaseChildren)
    public void increaseChildren() {
        // The TextView text is the current count; childCount is not updated here and is only
        // refreshed from the text when state is saved.
        if (Integer.parseInt(txtChildrenCount.getText().toString()) < 4) { //max children count
            rvChildrenAge.setVisibility(View.VISIBLE);
            imgDecreaseChildren.setAlpha(1f);
            txtChildrenCount.setText(String.valueOf(Integer.parseInt(txtChildrenCount.getText().toString()) + 1));
            if (Integer.parseInt(txtChildrenCount.getText().toString()) == 4) {
                imgIncreaseChildren.setAlpha(0.5f);

            }
            // The adapter follows the count, e.g. going from 2 to 3 children passes it 3 and
            // redraws the rows.
            childrenAgeAdapter.setChildCount(Integer.parseInt(txtChildrenCount.getText().toString()));
            childrenAgeAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.imgDecreaseChildren)
    public void decreaseChildren() {
        if (Integer.parseInt(txtChildrenCount.getText().toString()) > 0) { //min children count
            imgIncreaseChildren.setAlpha(1f);
            txtChildrenCount.setText(String.valueOf(Integer.parseInt(txtChildrenCount.getText().toString()) - 1));
            // At zero the list is hidden and the last age dropped; the next increase adds one again.
            if (Integer.parseInt(txtChildrenCount.getText().toString()) == 0) {
                imgDecreaseChildren.setAlpha(0.5f);
                rvChildrenAge.setVisibility(View.GONE);
                childrenAgeAdapter.setChildCount(0);
            } else {
                childrenAgeAdapter.setChildCount(Integer.parseInt(txtChildrenCount.getText().toString()));
                childrenAgeAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.imgDecreaseAdult)
    public void decreaseAdult() {
        // The adult count exists only as text; nothing else changes until done or a state save
        // reads it.
        if (Integer.parseInt(txtAdultCount.getText().toString()) > 1) {  //min adult count
            imgIncreaseAdult.setAlpha(1f);
            txtAdultCount.setText(String.valueOf(Integer.parseInt(txtAdultCount.getText().toString()) - 1));
            if (Integer.parseInt(txtAdultCount.getText().toString()) == 1) {
                imgDecreaseAdult.setAlpha(0.5f);
            }
        }
    }

    @OnClick(R.id.imgIncreaseAdult)
    public void increaseAdult() {
        if (Integer.parseInt(txtAdultCount.getText().toString()) < 4) {  //max adult count
            imgDecreaseAdult.setAlpha(1f);
            txtAdultCount.setText(String.valueOf(Integer.parseInt(txtAdultCount.getText().toString()) + 1));
            if (Integer.parseInt(txtAdultCount.getText().toString()) == 4) {
                imgIncreaseAdult.setAlpha(0.5f);
            }
        }
    }

    @OnClick(R.id.txtDone)
    public void done() {
        // The listener gets the values on screen, and the dialog is dismissed whether or not a
        // listener is set.
        if (onDoneListener != null) {
            onDoneListener.onDone(Integer.parseInt(txtAdultCount.getText().toString()),
                    Integer.parseInt(txtChildrenCount.getText().toString()),
                    childrenAgeAdapter.getChildAgeList());
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated dialog has saved state; missing int keys fall back to the current field
        // values, and a missing age list key leaves childAgeList null.
        if (savedInstanceState != null) {
            adultCount = savedInstanceState.getInt("adultCount", adultCount);
            childCount = savedInstanceState.getInt("childCount", childCount);
            childAgeList = savedInstanceState.getIntegerArrayList("childAgeList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The views exist only between onCreateView and onDestroyView; if state is saved outside
        // that span, the fields keep their last values.
        if (childrenAgeAdapter != null && txtAdultCount != null && txtChildrenCount != null) {
            adultCount = Integer.parseInt(txtAdultCount.getText().toString());
            childCount = Integer.parseInt(txtChildrenCount.getText().toString());
            childAgeList = childrenAgeAdapter.getChildAgeList();
        }
        outState.putInt("adultCount", adultCount);
        outState.putInt("childCount", childCount);
        if (childAgeList != null) {
            // putIntegerArrayList takes an ArrayList, so the list is copied into one.
            outState.putIntegerArrayList("childAgeList", new ArrayList<>(childAgeList));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_guest, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The count texts are seeded from the fields, which hold the getInstance values, restored
        // values or the defaults of zero children and two adults.
        txtChildrenCount.setText(String.valueOf(childCount));
        txtAdultCount.setText(String.valueOf(adultCount));

        // Change alpha max- min

        if (childCount == 0) {
            rvChildrenAge.setVisibility(View.GONE);
            imgDecreaseChildren.setAlpha(0.5f);
        } else if (childCount == 4) {
            imgIncreaseChildren.setAlpha(0.5f);
            rvChildrenAge.setVisibility(View.VISIBLE);
        } else {
            rvChildrenAge.setVisibility(View.VISIBLE);
            imgDecreaseChildren.setAlpha(1f);
        }

        // An adult count of one or below dims minus and a count of four dims plus; counts in
        // between leave both buttons untouched.
        if (adultCount <= 1) imgDecreaseAdult.setAlpha(0.5f);
        else if (adultCount == 4) imgIncreaseAdult.setAlpha(0.5f);

        // The adapter is created after the texts are set, with the same child count, and receives
        // the passed or restored ages, which may be null.
        childrenAgeAdapter = new ChildrenAgeAdapter(Integer.parseInt(txtChildrenCount.getText().toString()));
        childrenAgeAdapter.setChildAgeList(childAgeList);
        rvChildrenAge.setAdapter(childrenAgeAdapter);
        rvChildrenAge.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnDoneListener {
        /**
         * childAges is the list returned by the adapter's getChildAgeList.
         */
        void onDone(int adultCount, int childCount, List<Integer> childAges);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }
}
