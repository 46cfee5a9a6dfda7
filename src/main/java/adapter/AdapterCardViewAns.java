/*
 * Binds a list of BeanCardViewAns items to card rows in an Android adapter view, showing each
 * item's integer value as text in three places and as one or two images. getView inflates a row
 * only when no recycled view is passed in, caches the row's child views in a ViewHolder stored as
 * the row's tag, and then rebinds the text, fonts, images, highlight and click handler on every
 * call. The highlighted row is the index last given to setSelectedPosition. A click on a row's
 * overlay is passed with its position to the listener set through setOnClickAdapterView, which can
 * then change the selection.
 */
package adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.BeanCardViewAns;

import com.dramerix.R;

import common.OnClickAdapterView;

import java.util.ArrayList;

public class AdapterCardViewAns extends BaseAdapter {

    private Context context;


    /**
     * Index of the highlighted row; -1 (or any negative value) means no row is highlighted, and
     * every overlay gets the theme's selectable background.
     */
    private int selectedPosition = -1;
    /**
     * Backing list used directly by getCount, getItem and getView, so later changes to it appear
     * only after the rows are bound again.
     */
    private ArrayList<BeanCardViewAns> list;

    /**
     * These image fields are reassigned from the current row's holder at the start of each getView
     * call, so they refer to that row's views only while the call runs.
     */
    ImageView img;

    ImageView imgone,imgtwo;


    private TypedArray typedArray;
    /**
     * Resource id of the theme's selectableItemBackground, read once in the constructor and used
     * as the non-highlighted overlay background.
     */
    private int resource;

    public AdapterCardViewAns(Context context, ArrayList<BeanCardViewAns> list){

        this.context = context;
        this.list = list;

        // The attribute array must be read before recycle is called, because a recycled TypedArray
        // may no longer be used.
        typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        // getResourceId falls back to 0 when the theme does not define the attribute.
        resource = typedArray.getResourceId(0, 0);
        typedArray.recycle();
    }

    /**
     * Stays null until setOnClickAdapterView is called; until then, clicks on a row are ignored.
     */
    private OnClickAdapterView adapterView;
    public void setOnClickAdapterView(OnClickAdapterView adapterView){
        this.adapterView = adapterView;
    }

    /**
     * Only stores the index; a row shows the new highlight after getView binds it again, for
     * example after notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos){

        selectedPosition = pos;
    }

    public int getSelectedPosition(){

        return selectedPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf uses the item's equals method, so if two entries are equal, both rows get the
        // index of the first one as their id.
        return list.indexOf(getItem(position));
    }


    /**
     * Shared across calls and overwritten on each bind; it always holds the holder of the row
     * currently being bound.
     */
    ViewHolder holder = null;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Both typefaces are loaded from assets on every bind; the first is used for the centre
        // text, and the second for the top-left text of values 6 and 9.
        final Typeface myFont = Typeface.createFromAsset(context.getAssets(), "fonts/candy.ttf");
        final Typeface myFont1 = Typeface.createFromAsset(context.getAssets(), "fonts/candytwo.ttf");



        // Only a freshly inflated row looks up its views and schedules the width fix; a recycled
        // row reuses the holder stored in its tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_items_card_view_ans, null, false);
            holder.txtTopLeftAns = (TextView) convertView.findViewById(R.id.txtTopLeftAns);
            holder.txtCenterAns = (TextView) convertView.findViewById(R.id.txtCenterAns);
            holder.txtBottomRightAns = (TextView) convertView.findViewById(R.id.txtBottomRightAns);

            holder.imgCard1 = (ImageView) convertView.findViewById(R.id.imageViewAns);

            holder.layoutGridHolder = (LinearLayout) convertView.findViewById(R.id.layoutGridHolderAns);
            holder.overlayLayoutCardAns = convertView.findViewById(R.id.overlayLayoutCardAns);

            // The lookups go into the shared image fields first and are then copied into the
            // holder, so later binds of this row can restore them from the tag.
            img = (ImageView) convertView.findViewById(R.id.check);
            imgone = (ImageView) convertView.findViewById(R.id.checkone);
            imgtwo = (ImageView) convertView.findViewById(R.id.checktwo);
            holder.img = img;
            holder.imgone = imgone;
            holder.imgtwo = imgtwo;

            // Match the grid holder's width to the card image once it has been laid out
            final ViewHolder viewHolder = holder;
            // Posting runs this after the view is laid out, when getWidth returns the real width
            // instead of 0. The holder is captured through a final local because the shared holder
            // field may point at another row by then.
            holder.imgCard1.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = viewHolder.layoutGridHolder.getLayoutParams();
                    params.width = viewHolder.imgCard1.getWidth();
                    viewHolder.layoutGridHolder.setLayoutParams(params);
                }
            });

            // Storing the holder as the tag is what lets the else branch skip findViewById on
            // reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            img = holder.img;
            imgone = holder.imgone;
            imgtwo = holder.imgtwo;
        }


        // Drives every visual below; for example, a value of 7 shows the text 7 three times and
        // the aseaven image.
        final int value = list.get(position).getValue();

        holder.txtCenterAns.setTypeface(myFont);
        holder.txtTopLeftAns.setTextColor(Color.RED);
        // The font is reset here on every bind because a recycled row may still carry the second
        // typeface from a value of 6 or 9.
        holder.txtTopLeftAns.setTypeface(Typeface.DEFAULT);
        holder.txtTopLeftAns.setText(""+value);
        holder.txtCenterAns.setText(""+value);
        holder.txtBottomRightAns.setText(""+value);


        // Values 1 to 9 use the single image and hide the two-image pair. The conditions are plain
        // equalities, so although the if chains are split into pairs, at most one branch runs.
        if(value == 1)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.aone);

            img.setVisibility(View.VISIBLE);
        }
        else if(value == 2)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.atwo);
            img.setVisibility(View.VISIBLE);
        }

        if(value == 3)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.athree);
            img.setVisibility(View.VISIBLE);
        }
        else if(value == 4)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.afour);
            img.setVisibility(View.VISIBLE);
        }
        if(value == 5)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.afive);
            img.setVisibility(View.VISIBLE);
        }
        else if(value == 6)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            // Only 6 and 9 switch the top-left text to the second font, after the reset to the
            // default above.
            holder.txtTopLeftAns.setTypeface(myFont1);
            img.setImageResource(R.drawable.asix);
            img.setVisibility(View.VISIBLE);
        }



        if(value == 7)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.aseaven);
            img.setVisibility(View.VISIBLE);
        }
        else if(value == 8)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            img.setImageResource(R.drawable.aeight);
            img.setVisibility(View.VISIBLE);
        }
        if(value == 9)
        {
            imgone.setVisibility(View.GONE);
            imgtwo.setVisibility(View.GONE);
            holder.txtTopLeftAns.setTypeface(myFont1);
            img.setImageResource(R.drawable.anine);
            img.setVisibility(View.VISIBLE);
        }
        else if(value == 10)
        {
            // Values 10 to 30 hide the single image and show two images side by side: imgone holds
            // the tens digit and imgtwo the units digit. For example, 23 sets imgone to atwo and
            // imgtwo to athree.
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.azero);


        }
        else if(value == 11)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.aone);

        }
        else if(value == 12)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.atwo);

        }
        else if(value == 13)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.athree);

        }
        else if(value == 14)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.afour);
        }

        else if(value == 15)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.afive);
        }

        else if(value == 16)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.asix);
        }

        else if(value == 17)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.aseaven);
        }

        else if(value == 18)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.aeight);
        }

        else if(value == 19)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.aone);
            imgtwo.setImageResource(R.drawable.anine);
        }

        else if(value == 20)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.azero);
        }

        else if(value == 21)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.aone);
        }

        else if(value == 22)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.atwo);
        }

        else if(value == 23)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.athree);
        }

        else if(value == 24)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.afour);
        }

        else if(value == 25)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.afive);
        }

        else if(value == 26)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.asix);
        }

        else if(value == 27)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.aseaven);
        }

        else if(value == 28)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.aeight);
        }

        else if(value == 29)
        {
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.atwo);
            imgtwo.setImageResource(R.drawable.anine);
        }

        else if(value == 30)
        {
            // 30 is the last value handled. For any value outside 1 to 30, no branch matches, so
            // the three images keep the visibility and drawables the recycled row had before.
            img.setVisibility(View.GONE);
            imgone.setVisibility(View.VISIBLE);
            imgtwo.setVisibility(View.VISIBLE);

            imgone.setImageResource(R.drawable.athree);
            imgtwo.setImageResource(R.drawable.azero);
        }

        // The overlay is redrawn on every bind, so a recycled row that was highlighted loses its
        // gray when it is bound to another position.
        if(selectedPosition < 0){
            holder.overlayLayoutCardAns.setBackgroundResource(resource);
        }else{

            if(selectedPosition == position ){
                holder.overlayLayoutCardAns.setBackgroundResource(R.color.transparent_gray);
            }else {
                holder.overlayLayoutCardAns.setBackgroundResource(resource);
            }

        }

        // A new listener is attached on each bind so that it captures this call's position rather
        // than the position the recycled row had before. The adapter itself is passed along so the
        // receiver can call setSelectedPosition on it.
        holder.overlayLayoutCardAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(adapterView != null){
                    adapterView.onClickAdadpter(AdapterCardViewAns.this, position);
                }
            }
        });

        return convertView;
    }


     /**
      * Caches one row's child views so that binding a recycled row needs no view lookups.
      */
     private class ViewHolder {
         TextView txtTopLeftAns,txtCenterAns,txtBottomRightAns;
         ImageView imgCard1;
         LinearLayout layoutGridHolder;
         View overlayLayoutCardAns;
         ImageView img, imgone, imgtwo;
    }
}
