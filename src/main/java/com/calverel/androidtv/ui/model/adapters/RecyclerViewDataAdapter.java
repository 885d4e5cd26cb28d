package com.calverel.androidtv.ui.model.adapters;

import android.content.Context;

import com.calverel.androidtv.ui.model.SectionDataModel;

import java.util.ArrayList;

/** The movie-sections adapter under the name the Apps home uses. */
public class RecyclerViewDataAdapter extends FavoriteMoviesRecyclerViewDataAdapter {

    public RecyclerViewDataAdapter(Context context, ArrayList<SectionDataModel> dataList) {
        super(context, dataList);
    }
}
