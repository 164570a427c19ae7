/*
 * Walks every layout id in R.layout by reflection and, for each layout that uses data binding,
 * checks that three paths agree. Plain inflation must leave a tag that the mapper turns back into
 * the id, DataBindingUtil must build the expected binding class, and that binding's final view and
 * child-binding fields must be filled and able to execute pending bindings. Failures are collected
 * per layout and reported together at the end.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brirera.develop.transport.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Every layout DataBinderMapper knows (or that has a binding class) inflates in an activity with the app's theme,
     * its root tag leads the mapper back to it, and DataBindingUtil binds it to the binding class named for it, with
     * every view in place.
     */
    @Test
    public void everyMappedLayoutInflatesAndBindsWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        DataBinderMapper mapper = new DataBinderMapper();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            StringBuilder type = new StringBuilder("com.norvavel.develop.logic.databinding.");
            // Snake case becomes the class name, e.g. layout item_seat_list gives
            // com.norvavel.develop.logic.databinding.ItemSeatListBinding.
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            type.append("Binding");
            boolean hasBinding = getClass().getClassLoader().getResource(type.toString().replace('.', '/') + ".class") != null;
            // A layout counts as bound if its binding class is on the test classpath or the mapper
            // knows its first root tag, layout/<name>_0; layouts with neither are skipped.
            if (!hasBinding && mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                assertEquals("tag", id, mapper.getLayoutId((String) inflater.inflate(id, parent, false).getTag()));
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertNotNull("binding", binding);
                assertEquals(type.toString(), binding.getClass().getName());
                for (Field view : binding.getClass().getFields()) {
                    if (Modifier.isFinal(view.getModifiers()) && (View.class.isAssignableFrom(view.getType())
                            || ViewDataBinding.class.isAssignableFrom(view.getType()))) {
                        assertNotNull(view.getName(), view.get(binding));
                    }
                }
                binding.executePendingBindings();
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        // Guards against a pass in which no layout was recognized at all.
        assertTrue("mapped layouts: " + mapped, mapped > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
