/*
 * Edits a free-text note for a place and reports it through OnEditChangeListener. getInstance
 * keeps the existing note and the listener. initView sets the title and preloads the note into the
 * input. done sends the input text to the listener, hides the keyboard and leaves via the
 * activity's back handling. back leaves without sending anything.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class ChangePlaceNoteFragment extends BaseFragment {

    @BindView(R.id.txtNote)
    EditText txtNote;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    private OnEditChangeListener listener;

    private String existedNote;

    /**
     * A null note leaves the input empty. The listener is stored unchecked and is required by
     * done.
     */
    public static ChangePlaceNoteFragment getInstance(String note, OnEditChangeListener listener) {
        ChangePlaceNoteFragment fragment = new ChangePlaceNoteFragment();
        fragment.listener = listener;
        fragment.existedNote = note;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_note;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.add_note));

        txtNote.setText(existedNote);
    }

    @Override
    public void initData() {

    }

    @Override
    public void injectDependence() {

    }

    @OnClick(R.id.txtDone)
    public void done() {
        // The note is sent untrimmed. Clearing the input reports an empty string, not null.
        listener.onEdit(txtNote.getText().toString());
        KeyboardUtils.hideSoftInput(getActivity());
        // Leaving comes after the listener call, so the caller already holds the new note.
        getActivity().onBackPressed();

    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Back leaves without calling the listener, so the previous note stays in effect.
        getActivity().onBackPressed();

    }

    public interface OnEditChangeListener {
        void onEdit(String note);
    }
}
