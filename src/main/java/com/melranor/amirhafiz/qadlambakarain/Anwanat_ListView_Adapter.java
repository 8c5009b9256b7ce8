/*
 * Supplies list rows from the shared title array held in Anwanat_fragment, showing each title in a
 * single TextView set in the app-wide Nastaleeq typeface from AppConfig.
 */
package com.melranor.amirhafiz.qadlambakarain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class Anwanat_ListView_Adapter extends BaseAdapter {
    Context mContext;
    public static LayoutInflater inflater = null;


    public Anwanat_ListView_Adapter(Context _Context) {
        mContext = _Context;
        // The inflater is static, so each new adapter overwrites the one kept by earlier
        // instances.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return Anwanat_fragment.arrayHaroof.length;
    }

    @Override
    public Object getItem(int i) {
        return Anwanat_fragment.arrayHaroof[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A recycled row already carries its Holder as a tag, so the TextView lookup runs only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.anwanat_list_items, null);
            holder = new Holder();
            holder.text_view_tv = convertView.findViewById(R.id.text_view_tv);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.text_view_tv.setText(Anwanat_fragment.arrayHaroof[position]);
        // AppConfig.initInstance must have run first, since getInstance returns null before then.
        holder.text_view_tv.setTypeface(AppConfig.getInstance().myTypeFace_Noorinastlique);
        return convertView;
    }

    static class Holder {
        TextView text_view_tv;
    }
}
