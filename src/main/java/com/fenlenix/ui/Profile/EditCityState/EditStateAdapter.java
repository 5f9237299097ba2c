/*
 * RecyclerView adapter that lists states, each with a checkbox, ticks those whose names match the
 * user's saved groups, and reports the state code of each check or uncheck to a listener.
 * mStateList keeps every state and mStateFilterList the rows shown; filter narrows the rows by
 * name and updateFilterList rebinds them. mShown is filled from the first bind and from every tap,
 * and it outlives filtering, so a row scrolled back or restored by a filter shows what was last
 * set.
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
import com.fenlenix.network.model.ResponseStateModel;
import com.fenlenix.network.model.ResponseUserDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditStateAdapter extends RecyclerView.Adapter<EditStateAdapter.ViewHolder> {

    private final List<ResponseStateModel> mStateList;
    /**
     * Starts as the same list object as mStateList; only updateFilterList replaces it.
     */
    private List<ResponseStateModel> mStateFilterList;
    private final Context myContext;
    private final OnItemCheckListener onItemCheckListener;

    /**
     * Each state's getStateName is compared with every CityGroup's getName. Since the field is
     * final and no method swaps it, matching always uses the list given at construction.
     */
    private final List<ResponseUserDetailsModel.CityGroup> myUserStateList;
    // Each bound state's check, by state, so that binding a row again keeps it.
    private final Map<String, Boolean> mShown = new HashMap<>();

    public EditStateAdapter(Context context, List<ResponseStateModel> stateList, OnItemCheckListener onItemCheckListener, List<ResponseUserDetailsModel.CityGroup> myUserStateList) {
        this.mStateList = stateList;
        this.mStateFilterList = stateList;
        this.myContext = context;
        this.myUserStateList = myUserStateList;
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
        return mStateFilterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EditStateAdapter.ViewHolder viewHolder, int position) {

        ResponseStateModel responseStateModel = mStateFilterList.get(position);
        viewHolder.mStateView.setText(responseStateModel.getStateName());

        // Taps report getState, the code, while the label and the matching use getStateName. The
        // put after the branch stores the box's final value, which a later bind of this state
        // restores.
        viewHolder.mStateCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.mStateCB.isChecked()) {
                    onItemCheckListener.onItemCheck(responseStateModel.getState());
                    viewHolder.mStateCB.setChecked(true);
                } else {
                    onItemCheckListener.onItemUncheck(responseStateModel.getState());
                    viewHolder.mStateCB.setChecked(false);
                }
                mShown.put(responseStateModel.getState(), viewHolder.mStateCB.isChecked());

            }
        });

        // A state bound before shows its last check, the user's taps included. Only at its first
        // bind is it matched, by name, case-insensitive, against CityGroup names, and reported
        // once if it matches; the box starts clear, as a recycled row may come checked.
        Boolean shown = mShown.get(responseStateModel.getState());
        if (shown != null) {
            viewHolder.mStateCB.setChecked(shown);
            return;
        }
        viewHolder.mStateCB.setChecked(false);
        for (int i = 0; i < myUserStateList.size(); i++) {
            if (responseStateModel.getStateName().equalsIgnoreCase(myUserStateList.get(i).getName())) {
                viewHolder.mStateCB.setChecked(true);
                onItemCheckListener.onItemCheck(responseStateModel.getState());
                break;
            } else {
                viewHolder.mStateCB.setChecked(false);
            }
        }
        // Stores the result even when nothing matched, so a false entry stops the state from being
        // matched again. With states A and B and a user list naming only B, the first binds store
        // A=false and B=true, and B's onItemCheck fires from binding only that once.
        mShown.put(responseStateModel.getState(), viewHolder.mStateCB.isChecked());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mStateView;
        private final CheckBox mStateCB;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mStateView = itemView.findViewById(R.id.state_TXT);
            mStateCB = itemView.findViewById(R.id.state_checkbox);
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            itemView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Rebinds every row; mShown is kept, so a state that leaves and re-enters the filter keeps its
     * tick and is not reported again.
     */
    public void updateFilterList(List<ResponseStateModel> stateList) {
        mStateFilterList = stateList;
        notifyDataSetChanged();
    }
    /**
     * Package-private. Empty text restores mStateList; otherwise keeps states whose lowercased
     * name contains the lowercased text, so "new" keeps "New York" and "New Jersey" but not
     * "Nevada".
     */
    void filter(String text){
        List<ResponseStateModel> temp = new ArrayList();
        if(text.isEmpty()){
            updateFilterList(mStateList);
        }else {
            for(ResponseStateModel d: mStateList){
                if(d.getStateName().toLowerCase().contains(text.toLowerCase())){
                    temp.add(d);
                }
            }
            updateFilterList(temp);
        }
    }

    /**
     * Both callbacks carry the state code from getState, not the display name.
     */
    public interface OnItemCheckListener {
        void onItemCheck(String state);

        void onItemUncheck(String state);
    }
}
