/*
 * Page reader. onCreateView builds a ViewPager whose adapter reads page drawables from the static
 * list held by Anwanat_fragment. It creates one ImageView per page on demand, removes it when the
 * pager drops it, and then jumps to the page named by the "index" argument. The list is read on
 * every count and page request, so it has to be filled before this fragment is shown. The fragment
 * must be created with an arguments bundle.
 */
package com.melranor.amirhafiz.qadlambakarain;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the pages of Anwanat_fragment.ImagesArray, one ImageView a page, opening at the "index"
 * argument.
 */
public class ReadBook_Fragment extends Fragment {

    ViewPager read_book_vp;

    /**
     * The framework needs this empty public constructor to re-create the fragment on restore. Any
     * state must therefore come through the arguments bundle.
     */
    public ReadBook_Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View frgView = inflater.inflate(R.layout.read_book_frg, container, false);
        read_book_vp = frgView.findViewById(R.id.read_book_vp);
        // The adapter has to be set before setCurrentItem below, because the pager limits the
        // requested item to the adapter's count.
        read_book_vp.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return Anwanat_fragment.ImagesArray.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is the ImageView itself, because instantiateItem returns the
                // view it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(getActivity());
                page.setImageResource(Anwanat_fragment.ImagesArray.get(position));
                // The pager requires instantiateItem to add the page to the container itself.
                // destroyItem removes it again, so pages outside the kept range release their
                // views.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // An index past the last page opens the last page.
        read_book_vp.setCurrentItem(getArguments().getInt("index"));
        return frgView;
    }
}
