/*
 * Shows a product search box over a vertical list of results. Submitting a query calls the remote
 * service on an IO thread while a progress dialog is shown, and the results go to the adapter on
 * the main thread. onPause saves the current list as JSON, and the query text, to shared
 * preferences. onResume reads them back, rebuilding the adapter and restoring the query, so the
 * last search outlives leaving the screen. searchDisposable and dialog are shared by each new
 * search and by view teardown, which cancel the running request and close the dialog.
 */
package com.zenvanex.meembar.ui.mainfragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.APIUtils;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.adapter.DataAdapter;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Data;
import com.zenvanex.meembar.model.Result;
import com.zenvanex.meembar.remote.SOService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends Fragment{

    //Shared Preference
    private StorageManager storageManager;

    //Search Product
    private SearchView svProduct;
    private SOService mService;
    /**
     * Serializes productList in onPause, and onResume replaces it with a fresh instance before
     * parsing the saved list.
     */
    private Gson gson = new Gson();

    //Product List
    private RecyclerView rvProduct;
    /**
     * The latest results. onNext points it at the response list, onResume at the parsed saved
     * list, and onPause serializes whatever it holds.
     */
    private ArrayList<Data> productList;
    private DataAdapter productAdapter;
    private ProgressDialog dialog;
    /**
     * Subscription of the search in flight, kept so that a new search or view teardown can cancel
     * it.
     */
    private Disposable searchDisposable;


    public ProductFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: addControls creates the list and adapter before anything uses them, and
        // the StorageManager over the currentShowingList preferences must exist before onResume
        // and onPause read and write it.
        View view = inflater.inflate(R.layout.fragment_product, container, false);

        //Add compoenents
        addControls(view);

        //Init Shared Preferences
        storageManager = new StorageManager(
                getActivity(),
                getActivity().getSharedPreferences("currentShowingList", Context.MODE_PRIVATE),
                getActivity().getSharedPreferences("currentShowingList", Context.MODE_PRIVATE).edit()
        );


        //Search Product
        svProduct=(SearchView)view.findViewById(R.id.svProduct);
        // svProduct must be found before addEvents registers the query listener on it.
        svProduct.setQueryHint("What are you looking for?");

        //Add events
        addEvents();
        return view;
    }

    /**
     * Add Events
     */
    private void addEvents() {
        // Only a submit starts a search, and text changes do nothing. Returning false leaves the
        // SearchView's default submit handling in place.
        svProduct.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
               loadProductFromAPI(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Init Components - recycler view and its adapter
     * @param view
     */
    private void addControls(View view) {
        //Product Adapter
        productList = new ArrayList<>();
        // The adapter starts over the empty productList. Results arrive later through
        // updateProduct, or through a new adapter in onResume.
        productAdapter = new DataAdapter(productList, getActivity());

        rvProduct = (RecyclerView) view.findViewById(R.id.rvProduct);
        rvProduct.setAdapter(productAdapter);

        // Vertical linear layout, so results scroll as a single column.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(mLayoutManager);
    }

    /**
     * Load product from API
     */
    public void loadProductFromAPI(String keyword) {
        // The service is fetched again on each search.
        mService = APIUtils.getSOService();
        // onError and onComplete are mutually exclusive in RxJava, so exactly one of them
        // dismisses this dialog unless the request is disposed first.
        if (searchDisposable != null) searchDisposable.dispose();
        // The previous request is cancelled first because its callbacks dismiss whatever the
        // dialog field holds. Without this, an earlier search finishing late would close the new
        // search's dialog.
        if (dialog != null) dialog.dismiss();
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Searching for product...");
        dialog.show();

        // The request runs on an IO thread, and the callbacks run on the main thread, where
        // touching the adapter and dialog is allowed.
        mService.getProductResults(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next search or onDestroyView can dispose this request.
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(Result result) {
                        // The cast on the next step requires the response's data list to be an
                        // ArrayList at runtime.
                        productAdapter.updateProduct(result.getDetails().getData());
                        productList = (ArrayList<Data>)result.getDetails().getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search only closes the dialog, and the previous results and
                        // keyboard stay as they were.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after a successful stream.
                        dialog.dismiss();
                        //Hide Keyboard
                        KeyboardUtils.hideKeyboard(getActivity());

                    }
                });
    }


    @Override
    public void onPause() {
        // gson is created with the fragment, so results from a new search are written here too.
        if ((productList != null) && (gson != null)) {
            // The whole list is saved as one JSON string under currentSearchedList.
            String jsonCurrentSearchedList = gson.toJson(productList);
            storageManager.setStringValue("currentSearchedList", jsonCurrentSearchedList);
        }

        // The query is stored as text under currentSearchKeyword, and onResume puts it back into
        // the box.
        if (svProduct.getQuery() != null)
            storageManager.setStringValue("currentSearchKeyword", svProduct.getQuery().toString());
        // The state is saved before the superclass pause runs.
        super.onPause();
    }

    @Override
    public void onResume() {

        // A saved list replaces the adapter from addControls with a new DataAdapter over the
        // parsed list. When no list is saved, the adapter is left as it was.
        if (storageManager.getStringValue("currentSearchedList") != null) {
            gson = new Gson();
            productList = new ArrayList<>();
            // A TypeToken keeps the generic List<Data> type, which erasure would otherwise lose,
            // so Gson builds Data objects rather than maps.
            Type type = new TypeToken<List<Data>>() {}.getType();
            productList = gson.fromJson(storageManager.getStringValue("currentSearchedList"), type);
            productAdapter = new DataAdapter(productList,  getActivity());
            rvProduct.setAdapter(productAdapter);
        }

        //Load current search keyword
        if (storageManager.getStringValue("currentSearchKeyword") != null) {
            // Passing false fills the box without submitting, so restoring the keyword does not
            // start a new search.
            svProduct.setQuery(storageManager.getStringValue("currentSearchKeyword"), false);
            // Expands the search view so the restored text is visible, and the keyboard is hidden
            // right after so it does not cover the list.
            svProduct.setIconified(false);
            KeyboardUtils.hideKeyboard(getActivity());
        }

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the request keeps its callbacks from touching views that are being destroyed.
        // Dismissing the dialog keeps it from outliving the fragment's view.
        if (searchDisposable != null) searchDisposable.dispose();
        if (dialog != null) dialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Turns a single tap on a RecyclerView row into a ClickListener call with that row's view and
     * adapter position.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener){

            this.clicklistener=clicklistener;
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent report true on
            // the up event of a tap, which is the moment the click fires.
            gestureDetector=new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child=rv.findChildViewUnder(e.getX(),e.getY());
            // Because of short-circuit order, the gesture detector only sees events that land on a
            // row while a listener is set.
            if(child!=null && clicklistener!=null && gestureDetector.onTouchEvent(e)){
                // getChildAdapterPosition can return RecyclerView.NO_POSITION while an adapter
                // change waits for layout.
                clicklistener.onClick(child,rv.getChildAdapterPosition(child));
            }
            // Never intercepting leaves scrolling and the rows' own touch handling unchanged.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
    }
}
