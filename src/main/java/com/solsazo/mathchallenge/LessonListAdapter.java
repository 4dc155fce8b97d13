/*
 * Supplies the rows of the lesson list by looking each position up in LessonRegistry. Header
 * entries become plain, non-clickable title rows, and isEnabled keeps them unselectable. Lesson
 * entries show a name, an icon and a lock image whose visibility depends on the entry's unlocked
 * flag and on PurchaseManager.isPremium().
 */
package com.solsazo.mathchallenge;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LessonListAdapter extends ArrayAdapter {
	private final Context context;
	
	public LessonListAdapter(Context aContext) {
		// The String array stays all null and getView never reads it; it only makes the inherited
		// row count equal lessons.length.
		super(aContext, R.layout.rowlayout, new String[LessonRegistry.lessons.length]);
		context = aContext;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View rowView = null;
		ChallengeItem item = LessonRegistry.getLesson(position);
		if (item.isHeader) {
			rowView = inflater.inflate(R.layout.rowlayout4, parent, false);
			TextView textView = (TextView) rowView.findViewById(R.id.textView1);
			textView.setText(context.getResources().getString(item.titleRes));
			rowView.setFocusable(false);
			rowView.setClickable(false);
			if (item.titleRes == R.string.more_content_will_be_added_soon) {
				textView.setTypeface(null, Typeface.ITALIC);
			}
		}
		else {
			rowView = inflater.inflate(R.layout.rowlayout3, parent, false);
			TextView textView = (TextView) rowView.findViewById(R.id.desc);
			ImageView iconImage = (ImageView) rowView.findViewById(R.id.icon);
			ImageView lockImage = (ImageView) rowView.findViewById(R.id.imageView1);
			textView.setText(context.getResources().getString(item.nameRes));
			
			iconImage.setImageResource(item.iconRes);
			
			// The lock image appears only for an unlocked entry while the user is not premium;
			// otherwise INVISIBLE hides it but keeps its layout space.
			if (item.unlocked && !PurchaseManager.isPremium()) {
				lockImage.setVisibility(View.VISIBLE);
			}
			else
				lockImage.setVisibility(View.INVISIBLE);
		}
		
		return rowView;
	}

	@Override
	public boolean isEnabled(int position) {
        return !LessonRegistry.lessons[position].isHeader;
    }
}
