/*
 * Binds the menu_layout views, six ImageViews, six LinearLayouts and six TextViews, onto a
 * container supplied by the caller rather than a root of its own. inflate adds the layout's views
 * straight into parent and then binds parent itself, so getRoot returns that same container. bind
 * can also run on any view that already contains these children. Lookups run in a fixed order,
 * and the first one not found aborts construction with an exception naming it.
 */
package com.calverel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverel.androidtv.R;

public final class MenuLayoutBinding implements ViewBinding {
    /**
     * Typed only as View because the root is whatever container the caller passed, not a view
     * declared in the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The ImageView, LinearLayout and TextView fields form three parallel sets with the suffixes
     * Favorites, Home, LiveTV, Movies, Settings and TVShows. Each set is filled by its own run of
     * lookups in bind.
     */
    @NonNull
    public final ImageView civFavorites;

    @NonNull
    public final ImageView civHome;

    @NonNull
    public final ImageView civLiveTV;

    @NonNull
    public final ImageView civMovies;

    @NonNull
    public final ImageView civSettings;

    @NonNull
    public final ImageView civTVShows;

    @NonNull
    public final LinearLayout cllFavoritesView;

    @NonNull
    public final LinearLayout cllHomeView;

    @NonNull
    public final LinearLayout cllLiveTVView;

    @NonNull
    public final LinearLayout cllMoviesView;

    @NonNull
    public final LinearLayout cllSettingsView;

    @NonNull
    public final LinearLayout cllTVShowsView;

    @NonNull
    public final TextView txtFavoritesMenuLabel;

    @NonNull
    public final TextView txtHomeMenuLabel;

    @NonNull
    public final TextView txtLiveTVMenuLabel;

    @NonNull
    public final TextView txtMoviesMenuLabel;

    @NonNull
    public final TextView txtSettingsMenuLabel;

    @NonNull
    public final TextView txtTVShowsMenuLabel;

    /**
     * Private; bind is the only caller, and it passes all eighteen views only after each lookup
     * has succeeded.
     */
    private MenuLayoutBinding(@NonNull View rootView, @NonNull ImageView civFavorites, @NonNull ImageView civHome,
            @NonNull ImageView civLiveTV, @NonNull ImageView civMovies, @NonNull ImageView civSettings,
            @NonNull ImageView civTVShows, @NonNull LinearLayout cllFavoritesView, @NonNull LinearLayout cllHomeView,
            @NonNull LinearLayout cllLiveTVView, @NonNull LinearLayout cllMoviesView,
            @NonNull LinearLayout cllSettingsView, @NonNull LinearLayout cllTVShowsView,
            @NonNull TextView txtFavoritesMenuLabel, @NonNull TextView txtHomeMenuLabel,
            @NonNull TextView txtLiveTVMenuLabel, @NonNull TextView txtMoviesMenuLabel,
            @NonNull TextView txtSettingsMenuLabel, @NonNull TextView txtTVShowsMenuLabel) {
        this.rootView = rootView;
        this.civFavorites = civFavorites;
        this.civHome = civHome;
        this.civLiveTV = civLiveTV;
        this.civMovies = civMovies;
        this.civSettings = civSettings;
        this.civTVShows = civTVShows;
        this.cllFavoritesView = cllFavoritesView;
        this.cllHomeView = cllHomeView;
        this.cllLiveTVView = cllLiveTVView;
        this.cllMoviesView = cllMoviesView;
        this.cllSettingsView = cllSettingsView;
        this.cllTVShowsView = cllTVShowsView;
        this.txtFavoritesMenuLabel = txtFavoritesMenuLabel;
        this.txtHomeMenuLabel = txtHomeMenuLabel;
        this.txtLiveTVMenuLabel = txtLiveTVMenuLabel;
        this.txtMoviesMenuLabel = txtMoviesMenuLabel;
        this.txtSettingsMenuLabel = txtSettingsMenuLabel;
        this.txtTVShowsMenuLabel = txtTVShowsMenuLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link MenuLayoutBinding} for {@code parent} view.
     * @param parent the {@link View} to find required views in.
     */
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so a null parent is rejected here with the
        // message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Unlike the list-item
        // bindings, there is no attachToParent choice and no detached root to return.
        inflater.inflate(R.layout.menu_layout, parent);
        // Binds parent, not the value inflate returned. The lookups below search parent's
        // descendants, where the menu views now live.
        return bind(parent);
    }

    @NonNull
    public static MenuLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Eighteen lookups run in field order: six ImageViews, then six LinearLayouts, then six
        // TextViews. If an image and a label are both absent, only the image's id is reported,
        // because the first miss ends the block.
        missingId: {
            id = R.id.civFavorites;
            ImageView civFavorites = ViewBindings.findChildViewById(rootView, id);
            if (civFavorites == null) {
                break missingId;
            }

            id = R.id.civHome;
            ImageView civHome = ViewBindings.findChildViewById(rootView, id);
            if (civHome == null) {
                break missingId;
            }

            id = R.id.civLiveTV;
            ImageView civLiveTV = ViewBindings.findChildViewById(rootView, id);
            if (civLiveTV == null) {
                break missingId;
            }

            id = R.id.civMovies;
            ImageView civMovies = ViewBindings.findChildViewById(rootView, id);
            if (civMovies == null) {
                break missingId;
            }

            id = R.id.civSettings;
            ImageView civSettings = ViewBindings.findChildViewById(rootView, id);
            if (civSettings == null) {
                break missingId;
            }

            id = R.id.civTVShows;
            ImageView civTVShows = ViewBindings.findChildViewById(rootView, id);
            if (civTVShows == null) {
                break missingId;
            }

            id = R.id.cllFavoritesView;
            LinearLayout cllFavoritesView = ViewBindings.findChildViewById(rootView, id);
            if (cllFavoritesView == null) {
                break missingId;
            }

            id = R.id.cllHomeView;
            LinearLayout cllHomeView = ViewBindings.findChildViewById(rootView, id);
            if (cllHomeView == null) {
                break missingId;
            }

            id = R.id.cllLiveTVView;
            LinearLayout cllLiveTVView = ViewBindings.findChildViewById(rootView, id);
            if (cllLiveTVView == null) {
                break missingId;
            }

            id = R.id.cllMoviesView;
            LinearLayout cllMoviesView = ViewBindings.findChildViewById(rootView, id);
            if (cllMoviesView == null) {
                break missingId;
            }

            id = R.id.cllSettingsView;
            LinearLayout cllSettingsView = ViewBindings.findChildViewById(rootView, id);
            if (cllSettingsView == null) {
                break missingId;
            }

            id = R.id.cllTVShowsView;
            LinearLayout cllTVShowsView = ViewBindings.findChildViewById(rootView, id);
            if (cllTVShowsView == null) {
                break missingId;
            }

            // The label lookups start here. A container that has every image and layout but lacks
            // a label still fails the whole bind.
            id = R.id.txtFavoritesMenuLabel;
            TextView txtFavoritesMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFavoritesMenuLabel == null) {
                break missingId;
            }

            id = R.id.txtHomeMenuLabel;
            TextView txtHomeMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtHomeMenuLabel == null) {
                break missingId;
            }

            id = R.id.txtLiveTVMenuLabel;
            TextView txtLiveTVMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveTVMenuLabel == null) {
                break missingId;
            }

            id = R.id.txtMoviesMenuLabel;
            TextView txtMoviesMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMoviesMenuLabel == null) {
                break missingId;
            }

            id = R.id.txtSettingsMenuLabel;
            TextView txtSettingsMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSettingsMenuLabel == null) {
                break missingId;
            }

            id = R.id.txtTVShowsMenuLabel;
            TextView txtTVShowsMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTVShowsMenuLabel == null) {
                break missingId;
            }

            // There is no cast here, unlike the list-item bindings. rootView is stored as given,
            // so any View type holding these children is accepted.
            return new MenuLayoutBinding(rootView, civFavorites, civHome, civLiveTV, civMovies, civSettings,
                    civTVShows, cllFavoritesView, cllHomeView, cllLiveTVView, cllMoviesView, cllSettingsView,
                    cllTVShowsView, txtFavoritesMenuLabel, txtHomeMenuLabel, txtLiveTVMenuLabel, txtMoviesMenuLabel,
                    txtSettingsMenuLabel, txtTVShowsMenuLabel);
        }
        // id still holds the last value assigned, which is the lookup that failed. getResourceName
        // turns it into a readable name, and throws its own exception if these resources don't
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
