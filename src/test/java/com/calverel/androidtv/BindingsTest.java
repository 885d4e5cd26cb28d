/*
 * Inflates every binding class that has a source file in the databinding folder, then checks that
 * it has a root and that every public final View field is set. A second test removes a view from
 * an inflated menu and checks that bind reports the missing view by its resource name. Both tests
 * inflate through one inflater whose context carries AppTheme.
 */
package com.calverel.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.calverel.androidtv.databinding.MenuLayoutBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view binding inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Wrapped in AppTheme so theme attributes in the layouts resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesAndBindsItsViews() throws Exception {
        // The path is relative to the working directory, so the test has to run from the module
        // root.
        String[] sources = new File("src/main/java/com/calverel/androidtv/databinding").list();
        // The count is fixed at 41, so adding or removing a binding means updating this number.
        assertEquals(41, sources.length);
        for (String source : sources) {
            Class<?> type = Class.forName("com.calverel.androidtv.databinding." + source.replace(".java", ""));
            // MenuLayoutBinding is inflated into a parent LinearLayout; every other class is
            // inflated by reflection through its static inflate(LayoutInflater).
            ViewBinding binding = type == MenuLayoutBinding.class
                    ? MenuLayoutBinding.inflate(inflater, new LinearLayout(context))
                    : (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(source, binding.getRoot());
            for (Field field : type.getFields()) {
                // Only public final fields of a View type are checked; other fields are skipped.
                if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(source + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void bindingMissingAViewNamesIt() {
        ViewGroup menu = new FrameLayout(context);
        MenuLayoutBinding.inflate(inflater, menu);
        // civHome is removed from its parent so that bind cannot find it in the tree.
        View home = menu.findViewById(R.id.civHome);
        ((ViewGroup) home.getParent()).removeView(home);
        NullPointerException e = assertThrows(NullPointerException.class, () -> MenuLayoutBinding.bind(menu));
        // The message must give the missing view's full resource name.
        assertEquals("Missing required view with ID: com.calverel.androidtv:id/civHome", e.getMessage());
    }
}
