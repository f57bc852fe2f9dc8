/*
 * Inflates every layout listed in the generated data-binding mapper and checks that each one gives
 * the expected binding implementation with no null view fields. The list comes by reflection from
 * DataBinderMapperImpl's nested InnerLayoutIdLookup.sKeys, a map from tags to layout ids. Entries
 * are split by their folder prefix: the portrait ones are inflated first, then the qualifiers
 * switch to landscape for the layout-land ones. Each pass builds a fresh AppCompatActivity with
 * AppTheme set before setup, so theme attributes resolve during inflation.
 */
package com.prilalio.kassaklassa.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.DataBinderMapperImpl;
import com.prilalio.kassaklassa.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every data-binding layout inflates under the app theme and its binding finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        Map<String, Integer> tags = layoutTags();
        // There are 59 tags in all, 58 portrait and 1 landscape, so adding or removing a binding
        // layout means changing all three numbers.
        assertEquals(59, tags.size());
        int portrait = inflateAll(tags, "layout/", "BindingImpl");
        // The qualifier changes before the second activity is built, so a layout id shared by both
        // variants resolves to its landscape file and gets the Land binding.
        RuntimeEnvironment.setQualifiers("+land");
        int land = inflateAll(tags, "layout-land/", "BindingLandImpl");
        assertEquals(58, portrait);
        assertEquals(1, land);
    }

    /** The mapper's tag → layout table: the list of every layout the bindings read. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> layoutTags() throws Exception {
        // The nested class and the sKeys field are looked up by name, so a rename in the generated
        // code makes this throw and fails the test.
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        // Copying into a TreeMap gives a sorted order, so layouts are inflated and any failures
        // appear in the same sequence on every run.
        return new TreeMap<>((Map<String, Integer>) keys.get(null));
    }

    private static int inflateAll(Map<String, Integer> tags, String folder, String implSuffix) throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so it applies to everything inflated
        // afterwards.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LayoutInflater inflater = activity.getLayoutInflater();
        int count = 0;
        for (Map.Entry<String, Integer> e : tags.entrySet()) {
            if (!e.getKey().startsWith(folder))
                continue;
            String name = e.getKey();
            // With attachToParent false, the parent only supplies layout params, and no views pile
            // up in the FrameLayout from one pass to the next.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), parent, false);
            assertNotNull(name, binding);
            // The suffix tells which variant was bound: a name ending in BindingLandImpl does not
            // end in BindingImpl, so the portrait pass also rejects landscape bindings.
            assertTrue(name + " gave " + binding.getClass(), binding.getClass().getSimpleName().endsWith(implSuffix));
            assertViewsFound(name, binding);
            count++;
        }
        return count;
    }

    /** The Binding class's public views and the Impl's own bound views (mboundViewN) are all there. */
    private static void assertViewsFound(String name, ViewDataBinding binding) throws Exception {
        boolean land = binding.getClass().getSimpleName().endsWith("LandImpl");
        // Walks from the implementation class up through the public binding class and stops at
        // ViewDataBinding, so the library's own fields are never checked.
        for (Class<?> cls = binding.getClass(); cls != ViewDataBinding.class; cls = cls.getSuperclass()) {
            for (Field f : cls.getDeclaredFields()) {
                // Only instance fields of a View type are checked; static fields and fields of any
                // other type are skipped.
                if (!View.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers()))
                    continue;
                // The land layout's root is a plain ScrollView kept in mboundView0, by design.
                if (land && f.getName().equals("scrollView"))
                    continue;
                f.setAccessible(true);
                // setAccessible reaches the private mboundViewN fields, and a null here means the
                // binding did not find a view it declares.
                assertNotNull(name + ": " + f.getName(), f.get(binding));
            }
        }
    }
}
