/*
 * Lets the user set the number of adults and up to three child entries for one room, and hands the
 * result back through a callback. getInstance stores the context, listener and starting Room,
 * using a fresh Room when none is given. initView copies that Room into the number pickers and
 * shows one child row per child. Changing the child count calls switchChilds to show or hide rows.
 * The apply button builds a new Room from the pickers, passes it to the listener if one is set,
 * and then dismisses.
 */
package com.zenvanex.meembar.ui.hotel.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.common.view.ItemSelectNumber;
import com.zenvanex.meembar.model.filterhotel.Room;

import java.util.ArrayList;
import java.util.List;

public class DialogChooseGuests extends BaseDialog {
    @BindView(R.id.selectAdults)
    ItemSelectNumber selectAdults;

    @BindView(R.id.selectChilds)
    ItemSelectNumber selectChilds;

    @BindView(R.id.firstChild)
    ItemSelectNumber firstChild;

    @BindView(R.id.secondChild)
    ItemSelectNumber secondChild;

    @BindView(R.id.thirdChild)
    ItemSelectNumber thirdChild;

    /**
     * Checked in onApplyBtnClicked; when it is null, apply only closes the dialog.
     */
    private OnApplyChooseGuests applyListener;
    /**
     * Read in initView for the starting values and never written to; apply builds a separate Room
     * instead.
     */
    private Room room;

    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.applyBtn)
    public void onApplyBtnClicked() {
        if (applyListener != null) {
            // A new Room on each apply, so the listener gets an object distinct from the one
            // passed to getInstance.
            Room roomApply = new Room();
            roomApply.setAdults(selectAdults.getCurrentNumber());

            List<Integer> childList = new ArrayList<>();
            // Falls through on purpose: each child count also collects the lower ones
            switch (selectChilds.getCurrentNumber()) {
                // Example: with a count of 2, entry is at case 2, which adds secondChild and then
                // firstChild to give [second, first]. A count outside 1 to 3 matches no case and
                // leaves the list empty.
                case 3:
                    childList.add(thirdChild.getCurrentNumber());
                case 2:
                    childList.add(secondChild.getCurrentNumber());
                case 1:
                    childList.add(firstChild.getCurrentNumber());
                default:
            }
            roomApply.setChildren(childList);
            applyListener.onApply(roomApply);
        }

        // Runs whether or not a listener was set, so every apply click closes the dialog.
        dismiss();
    }

    public static DialogChooseGuests getInstance(Context mContext,
                                                 OnApplyChooseGuests applyListener, Room room) {
        DialogChooseGuests dialog = new DialogChooseGuests();
        dialog.mContext = mContext;
        dialog.applyListener = applyListener;
        // A null room becomes an empty Room, so initView can call its getters without checking the
        // room itself for null.
        if (room == null) {
            dialog.room = new Room();
        } else {
            dialog.room = room;
        }
        return dialog;
    }

    @Override
    protected void initView() {
        super.initView();

        // Keeps the visible child rows in step with the child count whenever the picker reports a
        // change.
        selectChilds.setNumberChangeListener(new ItemSelectNumber.OnNumberChangeListener() {
            @Override
            public void onChange(int number) {
                switchChilds(number);
            }

        });
        selectChilds.setCurrentNumber(room.getChildren().size());
        selectAdults.setCurrentNumber(room.getAdults());

        if (room.getChildren().size() > 0) {
            // Called directly so the shown rows match the stored count before their values are
            // filled in.
            switchChilds(room.getChildren().size());

            // Same fall-through as on apply. The list is read from its end, so the last entry goes
            // to firstChild and the first entry to the highest shown row.
            switch (room.getChildren().size()) {
                // Example: three children stored by apply as [5, 8, 10] come back with index 0 (5)
                // in thirdChild, index 1 (8) in secondChild and index 2 (10) in firstChild, which
                // are the rows they came from. A list longer than three matches no case, so no row
                // values are set.
                case 3:
                    thirdChild.setCurrentNumber(room.getChildren().get(room.getChildren().size() - 3));
                case 2:
                    secondChild.setCurrentNumber(room.getChildren().get(room.getChildren().size() - 2));
                case 1:
                    firstChild.setCurrentNumber(room.getChildren().get(room.getChildren().size() - 1));
                default:
            }
        }

    }

    /**
     * Shows the first childCount rows and hides the rest. A count outside 0 to 3 matches no case
     * and leaves visibility as it was.
     */
    final void switchChilds(int childCount) {
        switch (childCount) {
            case 1:
                thirdChild.setVisibility(View.GONE);
                secondChild.setVisibility(View.GONE);
                firstChild.setVisibility(View.VISIBLE);
                break;
            case 2:
                thirdChild.setVisibility(View.GONE);
                secondChild.setVisibility(View.VISIBLE);
                firstChild.setVisibility(View.VISIBLE);
                break;
            case 3:
                thirdChild.setVisibility(View.VISIBLE);
                secondChild.setVisibility(View.VISIBLE);
                firstChild.setVisibility(View.VISIBLE);
                break;
            case 0:
                thirdChild.setVisibility(View.GONE);
                secondChild.setVisibility(View.GONE);
                firstChild.setVisibility(View.GONE);
                break;
        }
    }

    public OnApplyChooseGuests getApplyListener() {
        return applyListener;
    }

    /**
     * Replaces the listener given to getInstance; it takes effect on the next apply click.
     */
    public void setApplyListener(OnApplyChooseGuests applyListener) {
        this.applyListener = applyListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_guests;
    }

    /**
     * Receives the Room that onApplyBtnClicked builds from the pickers.
     */
    public interface OnApplyChooseGuests {
        void onApply(Room room);
    }
}
