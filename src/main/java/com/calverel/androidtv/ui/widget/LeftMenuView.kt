/*
 * A vertical navigation menu that inflates six entries and reports their clicks to the hosting
 * context as integer menu IDs. It keeps the chosen entry in currentSelected and switches between
 * two states. The expanded state shows labels, makes items focusable with a hover background and
 * moves focus to the chosen entry. The closed state clears the labels, drops focusability and
 * marks the chosen entry with a background colour. changeFocusTo clears every entry's styling
 * before marking a new one, because the highlight routine only ever colours one entry and never
 * undoes others.
 */
package com.calverel.androidtv.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calverel.androidtv.R

class LeftMenuView : LinearLayout {
    /**
     * Selected entry ID, starting at HOME_MENU. It decides which entry is focused, highlighted or
     * tinted, and any value without a matching branch, such as SEARCH_MENU, leaves all of them
     * unchanged.
     */
    var currentSelected: Int = HOME_MENU
    /**
     * Taken from the constructing context in setupMenuUI; every click handler dereferences it with
     * !!.
     */
    private var menuItemClick: MenuItemClickListener? = null
    /**
     * Label strings read from R.array.leftMenu; setMenusText picks entries from it by fixed index.
     */
    private var menuTitles: Array<String> = arrayOf()
    private var leftMenusShown: Boolean = false
    private var mContext: Context? = null

    companion object {
        const val HOME_MENU = 11
        const val SEARCH_MENU = 12
        const val SETTING_MENU = 13
        const val MOVIES_MENU = 14
        const val TV_SHOWS_MENU = 15
        const val FAVORITES_MENU = 17
        const val LIVE_TV_MENU = 18
        const val TAG_HOME = "HOME"
        const val TAG_SEARCH = "SEARCH"
        const val TAG_SETTINGS = "SETTINGS"
        const val TAG_MOVIES = "MOVIES"
        const val TAG_TV_SHOWS = "TV SHOWS"
        const val TAG_FAVORITES = "FAVORITES"
        const val TAG_LIVE_TV = "LIVE TV"

        /**
         * Each animation frame writes the animator's current value into the view's layout width
         * and requests a new layout, so the animator must produce Int values or the cast fails.
         * For example, ValueAnimator.ofInt(80, 300) widens the view from 80 to 300 pixels over 100
         * ms, starting slowly because of the accelerate interpolator.
         */
        fun animateView(view: View, valueAnimator: ValueAnimator) {
            valueAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
                val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                layoutParams.width = (valueAnimator.animatedValue as Int)
                view.requestLayout()
            }
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.duration = 100
            valueAnimator.start()
        }
    }

    /**
     * All three constructors run the same setup, so the menu works whether it is created in code
     * or inflated from XML with or without a style attribute.
     */
    constructor(context: Context) : super(context) {
        setupMenuUI(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupMenuUI(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setupMenuUI(context)
    }

    /**
     * Implemented by the context that hosts this view and called with one of the *_MENU constants
     * when an entry is clicked.
     */
    interface MenuItemClickListener {
        fun menuItemClick(menuId: Int)
    }

    private fun setupMenuUI(context: Context) {
        mContext = context
        // Precondition: the context passed in must implement MenuItemClickListener, or this cast
        // throws ClassCastException during construction.
        menuItemClick = context as MenuItemClickListener
        menuTitles = resources.getStringArray(R.array.leftMenu)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_gradient_start))
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout directly to this LinearLayout, so the
        // findViewById calls below search only within this menu.
        inflater.inflate(R.layout.menu_layout, this, true)

        // Click handlers only report the ID; they do not change currentSelected or styling, so the
        // host must call changeFocusTo or setupDefaultMenu to update the menu.
        findViewById<LinearLayout>(R.id.cllHomeView).setOnClickListener {
            menuItemClick!!.menuItemClick(
                HOME_MENU
            )
        }
        findViewById<LinearLayout>(R.id.cllSettingsView).setOnClickListener {
            menuItemClick!!.menuItemClick(
                SETTING_MENU
            )
        }
        findViewById<LinearLayout>(R.id.cllMoviesView).setOnClickListener {
            menuItemClick!!.menuItemClick(
                MOVIES_MENU
            )
        }
        findViewById<LinearLayout>(R.id.cllTVShowsView).setOnClickListener {
            menuItemClick!!.menuItemClick(
                TV_SHOWS_MENU
            )
        }
        findViewById<LinearLayout>(R.id.cllFavoritesView).setOnClickListener {
            menuItemClick!!.menuItemClick(
                FAVORITES_MENU
            )
        }
        findViewById<LinearLayout>(R.id.cllLiveTVView).setOnClickListener {
            menuItemClick!!.menuItemClick(
                LIVE_TV_MENU
            )
        }
    }

    /**
     * Moves focus to the entry for currentSelected; setupMenuExpandedUI calls it only after
     * changeMenuFocusStatus(true), because a non-focusable view would not accept focus.
     */
    private fun focusCurrentSelectedMenu() {
        when (currentSelected) {
            HOME_MENU -> findViewById<LinearLayout>(R.id.cllHomeView).requestFocus()
            SETTING_MENU -> findViewById<LinearLayout>(R.id.cllSettingsView).requestFocus()
            MOVIES_MENU -> findViewById<LinearLayout>(R.id.cllMoviesView).requestFocus()
            TV_SHOWS_MENU -> findViewById<LinearLayout>(R.id.cllTVShowsView).requestFocus()
            FAVORITES_MENU -> findViewById<LinearLayout>(R.id.cllFavoritesView).requestFocus()
            LIVE_TV_MENU -> findViewById<LinearLayout>(R.id.cllLiveTVView).requestFocus()
        }
    }

    /**
     * Gives the selected entry the search_opaque background and a white icon tint without touching
     * the others, so earlier highlights stay until resetMenus clears them.
     */
    private fun highlightCurrentSelectedMenu() {
        when (currentSelected) {
            HOME_MENU -> {
                findViewById<LinearLayout>(R.id.cllHomeView).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.search_opaque)
                )
                findViewById<ImageView>(R.id.civHome).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            SETTING_MENU -> {
                findViewById<LinearLayout>(R.id.cllSettingsView).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.search_opaque)
                )
                findViewById<ImageView>(R.id.civSettings).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            MOVIES_MENU -> {
                findViewById<LinearLayout>(R.id.cllMoviesView).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.search_opaque)
                )
                findViewById<ImageView>(R.id.civMovies).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            TV_SHOWS_MENU -> {
                findViewById<LinearLayout>(R.id.cllTVShowsView).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.search_opaque)
                )
                findViewById<ImageView>(R.id.civTVShows).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            FAVORITES_MENU -> {
                findViewById<LinearLayout>(R.id.cllFavoritesView).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.search_opaque)
                )
                findViewById<ImageView>(R.id.civFavorites).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            LIVE_TV_MENU -> {
                findViewById<LinearLayout>(R.id.cllLiveTVView).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.search_opaque)
                )
                findViewById<ImageView>(R.id.civLiveTV).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }
    }

    /**
     * Empties every label so the closed menu shows icons only.
     */
    private fun resetMenusText() {
        findViewById<TextView>(R.id.txtHomeMenuLabel).text = ""
        findViewById<TextView>(R.id.txtSettingsMenuLabel).text = ""
        findViewById<TextView>(R.id.txtMoviesMenuLabel).text = ""
        findViewById<TextView>(R.id.txtTVShowsMenuLabel).text = ""
        findViewById<TextView>(R.id.txtFavoritesMenuLabel).text = ""
        findViewById<TextView>(R.id.txtLiveTVMenuLabel).text = ""
    }

    /**
     * Maps labels to array positions 0, 2, 3, 4, 6 and 7, so R.array.leftMenu must have at least
     * eight items or this throws ArrayIndexOutOfBoundsException.
     */
    private fun setMenusText() {
        findViewById<TextView>(R.id.txtHomeMenuLabel).text = menuTitles[0]
        findViewById<TextView>(R.id.txtSettingsMenuLabel).text = menuTitles[2]
        findViewById<TextView>(R.id.txtMoviesMenuLabel).text = menuTitles[3]
        findViewById<TextView>(R.id.txtTVShowsMenuLabel).text = menuTitles[4]
        findViewById<TextView>(R.id.txtFavoritesMenuLabel).text = menuTitles[6]
        findViewById<TextView>(R.id.txtLiveTVMenuLabel).text = menuTitles[7]
    }

    private val menuHandler = Handler(Looper.getMainLooper())

    /**
     * The work is posted to the main looper and runs once 100 ms have passed, the same length as
     * animateView's animation. setupMenuClosedUI cancels it if the menu closes inside that window.
     */
    fun setupMenuExpandedUI() {
        menuHandler.postDelayed({
            setMenusText()
            changeMenuFocusStatus(true)
            focusCurrentSelectedMenu()
        }, 100)
    }

    /**
     * Runs at once, unlike the expanded setup: a pending expansion is cancelled, labels are
     * cleared, then items lose focusability and the selected entry is highlighted.
     */
    fun setupMenuClosedUI() {
        menuHandler.removeCallbacksAndMessages(null)
        resetMenusText()
        changeMenuFocusStatus(false)
    }

    /**
     * Walks only the direct children of this view, i.e. the roots of the inflated menu layout,
     * setting focusability for both key and touch modes.
     */
    private fun changeMenuFocusStatus(status: Boolean) {
        val childCount = this.childCount
        var i = 0
        while (i < childCount) {
            val child: View = getChildAt(i)
            child.setFocusable(status)
            child.setFocusableInTouchMode(status)
            // When closing, each child drops its focus before the selected entry is highlighted;
            // the highlight runs once per child with the same result each time.
            if (!status) {
                child.clearFocus()
                highlightCurrentSelectedMenu()
            } else {
                // When expanding, the background is set to transparent and then replaced with the
                // hover drawable; the selected icon is then tinted white.
                child.setBackgroundColor(Color.TRANSPARENT)
                child.setBackground(
                    ContextCompat.getDrawable(
                        child.context, R.drawable.drawable_menu_hover
                    )
                )
                changeMenuColor()
            }
            i++
        }
    }

    /**
     * Tints only the selected entry's icon white, looking it up as nullable so a layout without
     * that icon is skipped instead of throwing.
     */
    private fun changeMenuColor() {
        when (currentSelected) {
            HOME_MENU -> {
                val civHome: ImageView? = findViewById(R.id.civHome)
                civHome?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            SETTING_MENU -> {
                val civSettings: ImageView? = findViewById(R.id.civSettings)
                civSettings?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            MOVIES_MENU -> {
                val civMovies: ImageView? = findViewById(R.id.civMovies)
                civMovies?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            TV_SHOWS_MENU -> {
                val civTVShows: ImageView? = findViewById(R.id.civTVShows)
                civTVShows?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            FAVORITES_MENU -> {
                val civFavorites: ImageView? = findViewById(R.id.civFavorites)
                civFavorites?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            LIVE_TV_MENU -> {
                val civLiveTV: ImageView? = findViewById(R.id.civLiveTV)
                civLiveTV?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }
    }

    /**
     * Sets the selection and applies the closed state, which highlights the new entry; other
     * entries keep whatever background they already had. leftMenusShown is set to false here and
     * read nowhere in this class.
     */
    fun setupDefaultMenu(menuId: Int) {
        currentSelected = menuId
        leftMenusShown = false
        changeMenuFocusStatus(false)
    }

    /**
     * Order matters: resetMenus clears every entry first, then the new ID is stored and only that
     * entry is highlighted. For example, going from MOVIES_MENU to LIVE_TV_MENU leaves the Movies
     * background transparent and gives Live TV the search_opaque background.
     */
    fun changeFocusTo(menuId: Int) {
        resetMenus()
        this.currentSelected = menuId
        highlightCurrentSelectedMenu()
    }

    /**
     * Returns all six entries to a transparent background with white icons. Icon lookups use safe
     * calls, but the container lookups do not, so those six container IDs must exist in the
     * inflated layout.
     */
    private fun resetMenus() {
        val colorStateList: ColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.white)
        )

        findViewById<ImageView>(R.id.civHome)?.imageTintList = colorStateList
        findViewById<LinearLayout>(R.id.cllHomeView).setBackgroundColor(Color.TRANSPARENT)

        findViewById<ImageView>(R.id.civSettings)?.imageTintList = colorStateList
        findViewById<LinearLayout>(R.id.cllSettingsView).setBackgroundColor(Color.TRANSPARENT)

        findViewById<ImageView>(R.id.civMovies)?.imageTintList = colorStateList
        findViewById<LinearLayout>(R.id.cllMoviesView).setBackgroundColor(Color.TRANSPARENT)

        findViewById<ImageView>(R.id.civTVShows)?.imageTintList = colorStateList
        findViewById<LinearLayout>(R.id.cllTVShowsView).setBackgroundColor(Color.TRANSPARENT)

        findViewById<ImageView>(R.id.civFavorites)?.imageTintList = colorStateList
        findViewById<LinearLayout>(R.id.cllFavoritesView).setBackgroundColor(Color.TRANSPARENT)

        findViewById<ImageView>(R.id.civLiveTV)?.imageTintList = colorStateList
        findViewById<LinearLayout>(R.id.cllLiveTVView).setBackgroundColor(Color.TRANSPARENT)
    }
}
