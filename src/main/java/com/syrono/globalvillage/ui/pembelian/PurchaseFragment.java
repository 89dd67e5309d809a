/*
 * Purchase list tab: inflates its layout, binds the views and creates a PurchasePresenter that
 * reports back through PurchaseContract.View. getToken supplies the stored token through
 * FunctionHelper, the loading callbacks toggle only the progress bar, and a PurchaseModel's data
 * becomes a new PurchaseAdapter. The presenter is detached once the view is destroyed.
 */
package com.syrono.globalvillage.ui.pembelian;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.FunctionHelper;

/**
 * Lists the signed-in user's purchases (a tab of TransactionActivity).
 */
public class PurchaseFragment extends Fragment implements PurchaseContract.View {

    // Bound by PurchaseFragment_ViewBinding
    RecyclerView rvPurchase;
    ProgressBar pbLoading;

    private PurchasePresenter purchasePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase, container, false);
        ButterKnife.bind(this, view);
        pbLoading = view.findViewById(R.id.pbLoading);
        // Without a layout manager the RecyclerView lays out nothing, so it is set before any
        // adapter can arrive.
        rvPurchase.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter requests the list as it is built, so the views must be ready first.
        purchasePresenter = new PurchasePresenter(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on each onDestroyView, matching the presenter created in each onCreateView.
        purchasePresenter.detachView();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqOrderPurchase(PurchaseModel orderPurchase) {
        // A new adapter replaces any earlier one each time a response arrives.
        rvPurchase.setAdapter(new PurchaseAdapter(getActivity(), orderPurchase.getData()));
    }

    @Override
    public String getToken() {
        return FunctionHelper.getToken();
    }
}
