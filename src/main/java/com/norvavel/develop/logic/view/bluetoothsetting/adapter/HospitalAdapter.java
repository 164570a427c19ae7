/*
 * Renders Hospital items with the item_hospital layout, setting each one as the row binding's
 * hospital variable. A tap on the row's root view pushes that hospital into the base adapter's
 * mClickSubject for subscribers.
 */
package com.norvavel.develop.logic.view.bluetoothsetting.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemHospitalBinding;
import com.norvavel.develop.transport.data.pojo.task.Hospital;

public class HospitalAdapter extends BaseRecyclerViewAdapter<Hospital, ItemHospitalBinding> {

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_hospital;
    }

    @Override
    protected void onBindItem(ItemHospitalBinding binding, Hospital hospital, int position) {
        binding.setHospital(hospital);
        binding.getRoot().setOnClickListener(v -> mClickSubject.onNext(hospital));
    }
}
