/*
 * RecyclerView adapter that lists city groups, each with a checkbox, ticks those whose names
 * appear in the user's city groups, and reports checks and unchecks to a listener. mCityList holds
 * every city and mFilterList the rows shown; filter narrows the rows by substring and passes them
 * to updateFilterList, which rebinds every row. updateList swaps the user's cities. Both update
 * methods set isfilter, and after that a bind only ticks matching boxes without reporting them.
 */
package com.fenlenix.ui.Profile.EditCityState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.R;
import com.fenlenix.network.model.ResponseCityGroupModel;
import com.fenlenix.network.model.ResponseUserDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class EditCityAdapter extends RecyclerView.Adapter<EditCityAdapter.ViewHolder> {

    private final List<ResponseCityGroupModel> mCityList;
    private List<ResponseCityGroupModel> mFilterList;
    private final Context myContext;
    private final OnItemCheckListener onItemCheckListener;
    /**
     * Not final, so updateList can replace it; every bind reads it to decide the starting tick.
     */
    private List<ResponseUserDetailsModel.CityGroup> myUserCityList;
    /**
     * False until either update method runs, and it is never set back to false.
     */
    private Boolean isfilter = false;

    public EditCityAdapter(Context context, List<ResponseCityGroupModel> stateList, OnItemCheckListener onItemCheckListener, List<ResponseUserDetailsModel.CityGroup> myUserCityList) {
        this.mCityList = stateList;
        // Both fields start as the same list object, so until filter runs the shown rows are the
        // full list.
        this.mFilterList=stateList;
        this.myContext = context;
        this.myUserCityList = myUserCityList;
        this.onItemCheckListener = onItemCheckListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_state, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EditCityAdapter.ViewHolder viewHolder, int position) {

        ResponseCityGroupModel responseCityGroupModel = mFilterList.get(position);
        viewHolder.mStateView.setText(responseCityGroupModel.getName());

        // The listener is replaced on every bind, so a recycled row's checkbox reports the city it
        // now shows. The box has already toggled when onClick runs, so isChecked gives the new
        // state.
        viewHolder.mStateCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.mStateCB.isChecked()) {
                    onItemCheckListener.onCityCheck(responseCityGroupModel);
                    viewHolder.mStateCB.setChecked(true);
                } else {
                    onItemCheckListener.onCityUncheck(responseCityGroupModel);
                    viewHolder.mStateCB.setChecked(false);
                }

            }
        });

        // Names match case-insensitively. Until isfilter is set, every bind of a matching city
        // reports it as checked again, so the listener can get the same city repeatedly. The box
        // starts clear, as a recycled row may come checked and an empty user list runs no loop.
        viewHolder.mStateCB.setChecked(false);
        for (int i = 0; i < myUserCityList.size(); i++) {
            if (responseCityGroupModel.getName().equalsIgnoreCase(myUserCityList.get(i).getName())) {
                if (!isfilter) {
                    onItemCheckListener.onCityCheck(responseCityGroupModel);
                }
                viewHolder.mStateCB.setChecked(true);
                break;
            } else {
                viewHolder.mStateCB.setChecked(false);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mStateView;
        private final CheckBox mStateCB;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mStateView = itemView.findViewById(R.id.state_TXT);
            mStateCB = itemView.findViewById(R.id.state_checkbox);
        }

        /**
         * Sets a listener on the whole row, separate from the checkbox listener that
         * onBindViewHolder sets.
         */
        public void setOnClickListener(View.OnClickListener onClickListener) {
            itemView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces the user's cities and rebinds all rows; because isfilter is now true, the new
     * matches only tick their boxes and are not reported.
     */
    public void updateList(List<ResponseUserDetailsModel.CityGroup> userCityList) {
        myUserCityList = userCityList;
        isfilter=true;
        notifyDataSetChanged();
    }
    public void updateFilterList(List<ResponseCityGroupModel> stateList) {
        mFilterList = stateList;
        isfilter=true;
        notifyDataSetChanged();
    }
    /**
     * Empty text restores the full list. Otherwise a row is kept when its lowercased name contains
     * the lowercased text, so "an" keeps "San Jose" and "Atlanta". temp is rebuilt from mCityList
     * each call, so filters do not stack.
     */
    public void filter(String text){
        List<ResponseCityGroupModel> temp = new ArrayList();
        if(text.isEmpty()){
            updateFilterList(mCityList);
        }else {
            for(ResponseCityGroupModel d: mCityList){
                if(d.getName().toLowerCase().contains(text.toLowerCase())){
                    temp.add(d);
                }
            }
            updateFilterList(temp);
        }
    }

    /**
     * Both callbacks receive the whole city model, not just its name.
     */
    public interface OnItemCheckListener {
        void onCityCheck(ResponseCityGroupModel responseCityGroupModel);

        void onCityUncheck(ResponseCityGroupModel responseCityGroupModel);
    }

}
