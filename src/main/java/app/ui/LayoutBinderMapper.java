/*
 * Resolves Android data-binding objects for eleven layouts. A static table maps each layout
 * resource id to an index from 1 to 11, and getDataBinder switches on that index, checks that the
 * view's tag names the same layout, and builds the matching binding class. getLayoutId works the
 * other way: it strips a tag down to a layout name, finds that name's position in LAYOUT_NAMES,
 * and turns position plus one back into a resource id through the same table. The static block
 * fills the table when the class is initialized, so it is complete before any method here runs.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.StringHelpers;
import app.ui.binding.AvatarBinding;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.PasswordFieldBinding;
import app.ui.binding.PhoneInputBinding;
import app.ui.binding.RequestImageUploadBinding;
import app.ui.binding.SettingItemBinding;
import app.ui.binding.SettingItemInnerBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.VerifCodeInputBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.R;

public class LayoutBinderMapper extends DataBinderMapper {
	// Maps layout resource ids to the internal binding index used in the switch below.
	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 2 matches the two entries added below. The UI widget library's mapper
		// (app.databinding2) is not part of the app, since its binding classes are not.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		// The library's base adapters mapper goes first and the app mapper second; a new list is
		// built on every call.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new app.binding.AppDataBinderMapper());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 for a key it does not hold, so a layout id outside the
		// eleven gives 0, skips the whole block and ends in null.
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if(localizedLayoutId > 0) {
			// A registered layout must carry a tag, and a missing one fails here before any name
			// is compared.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  1:{
					// The literal's equals is used, so a tag that is not a String, or that names
					// another layout, falls through to the exception instead of returning a
					// binding for the wrong view tree.
					if ("layout/item_request_image_0".equals(tag)) {
						return new AvatarBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for item_request_image is invalid. Received: ", tag));
				}
				case  2:{
					if ("layout/item_request_image_full_0".equals(tag)) {
						return new ThumbnailBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for item_request_image_full is invalid. Received: ", tag));
				}
				case  3:{
					if ("layout/item_setting_0".equals(tag)) {
						return new SettingItemBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for item_setting is invalid. Received: ", tag));
				}
				case  4:{
					if ("layout/item_setting_inner_0".equals(tag)) {
						return new SettingItemInnerBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for item_setting_inner is invalid. Received: ", tag));
				}
				case  5:{
					if ("layout/layout_form_head_0".equals(tag)) {
						return new TitleBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_form_head is invalid. Received: ", tag));
				}
				case  6:{
					if ("layout/layout_name_input_0".equals(tag)) {
						return new InputFieldBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_name_input is invalid. Received: ", tag));
				}
				case  7:{
					if ("layout/layout_password_input_0".equals(tag)) {
						return new PasswordFieldBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_password_input is invalid. Received: ", tag));
				}
				case  8:{
					if ("layout/layout_phone_input_0".equals(tag)) {
						return new PhoneInputBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_phone_input is invalid. Received: ", tag));
				}
				case  9:{
					if ("layout/layout_request_image_upload_0".equals(tag)) {
						return new RequestImageUploadBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_request_image_upload is invalid. Received: ", tag));
				}
				case  10:{
					if ("layout/layout_text_input_0".equals(tag)) {
						return new TextInputBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_text_input is invalid. Received: ", tag));
				}
				case  11:{
					if ("layout/layout_verif_code_input_0".equals(tag)) {
						return new VerifCodeInputBinding(component, view);
					}
					throw new IllegalArgumentException(StringHelpers.concatObject("The tag for layout_verif_code_input is invalid. Received: ", tag));
				}
			}
		}
		// Only unregistered ids reach this line, because each of the eleven cases either returns
		// or throws.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// This check comes before the lookup so that views[0] below is never read from a null or
		// empty array.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		// For a known id, this overload only requires a tag on the first view and then still returns null.
		if(localizedLayoutId > 0) {
			Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// The tags are "layout/<name>_0"; an unknown tag gives 0.
		if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
			return 0;
		}
		// For "layout/item_setting_0", which has 21 characters, this is substring(7, 19), giving
		// "item_setting". The prefix and suffix checks above make the tag at least 9 characters
		// long, so the end index is never below the start.
		String name = tag.substring("layout/".length(), tag.length() - "_0".length());
		for (int i = 0; i < LAYOUT_NAMES.length; i++) {
			if (LAYOUT_NAMES[i].equals(name)) {
				// indexOfValue finds the slot holding position plus one, and keyAt returns that
				// slot's resource id. For item_setting, position 2 gives value 3, whose key is
				// R.layout.item_setting. Every position from 0 to 10 has its value in the table,
				// so a slot is always found.
				return LAYOUT_IDS.keyAt(LAYOUT_IDS.indexOfValue(i + 1));
			}
		}
		return 0;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0 has a name here, and any other id gives null.
		return localId == 0 ? "_all" : null;
	}

	// The layout names in the order of their indices in LAYOUT_IDS (index = position + 1).
	private static final String[] LAYOUT_NAMES = {"item_request_image", "item_request_image_full",
			"item_setting", "item_setting_inner", "layout_form_head", "layout_name_input",
			"layout_password_input", "layout_phone_input", "layout_request_image_upload",
			"layout_text_input", "layout_verif_code_input"};

	static {
		// Indices start at 1 because 0 is the miss value in both getDataBinder overloads. Each index must match a case
		// in getDataBinder's switch; a new layout needs both a put here and a case there.
		LAYOUT_IDS.put(R.layout.item_request_image, 1);
		LAYOUT_IDS.put(R.layout.item_request_image_full, 2);
		LAYOUT_IDS.put(R.layout.item_setting, 3);
		LAYOUT_IDS.put(R.layout.item_setting_inner, 4);
		LAYOUT_IDS.put(R.layout.layout_form_head, 5);
		LAYOUT_IDS.put(R.layout.layout_name_input, 6);
		LAYOUT_IDS.put(R.layout.layout_password_input, 7);
		LAYOUT_IDS.put(R.layout.layout_phone_input, 8);
		LAYOUT_IDS.put(R.layout.layout_request_image_upload, 9);
		LAYOUT_IDS.put(R.layout.layout_text_input, 10);
		// The eleven puts match the capacity of 11 given to LAYOUT_IDS and the eleven entries of
		// LAYOUT_NAMES.
		LAYOUT_IDS.put(R.layout.layout_verif_code_input, 11);
	}
}
