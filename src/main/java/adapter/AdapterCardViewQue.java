/*
 * Binds a list of BeanCardViewQue items to a single card row, and only the first item is ever
 * shown. getView inflates the card layout once and fills four corner labels with the item's top
 * and bottom counts. It also draws each count as digit images: one image for 1 to 9, or a tens
 * image plus a units image for 10 to 30. A position stored through setSelectedPosition picks the
 * overlay's background, and a click on the overlay is passed with its position to the listener set
 * through setOnClickAdapterView.
 */
package adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.BeanCardViewQue;

import com.dramerix.R;

import common.OnClickAdapterView;

import java.util.ArrayList;

/**
 * Adapter whose item count is capped at one, so the host view only asks getView for position 0
 * even when the list holds more items.
 */
public class AdapterCardViewQue extends BaseAdapter {

    /**
     * Used to inflate the row layout and to resolve the theme attribute in the constructor.
     */
    private Context context;
    /**
     * Backing items. Only index 0 is displayed, and an empty list produces no row at all.
     */
    private ArrayList<BeanCardViewQue> list;
    /**
     * Holder of the row being bound. It is shared across getView calls and read later by the
     * posted layout runnable, so it is whichever holder the most recent getView assigned.
     */
    ViewHolder holder = null;
    /**
     * Position drawn highlighted. The start value -1, and any other negative value, mean no
     * highlight.
     */
    private int selectedPosition = -1;
    /**
     * Only needed during the constructor. It is recycled there and must not be read afterwards.
     */
    private TypedArray styledAttributes;
    /**
     * Resource id of the theme's selectableItemBackground, resolved once. It is 0 if the theme
     * gives no resource for it.
     */
    private int resource;
    /**
     * Click receiver. It may stay null, and then overlay clicks do nothing.
     */
    private OnClickAdapterView adapterView;
    /**
     * Digit image views for the top count (questionUp, questionUpone, questionUptwo) and for the
     * bottom count (questionDown, questionImgDownone, questionImgDowntwo). They are adapter fields
     * rather than holder fields, so they are assigned only when a row is inflated and keep
     * pointing at that row's views.
     */
    ImageView questionImgDownone, questionUpone, questionUptwo, questionDown, questionUp, questionImgDowntwo;

    /**
     * Keeps a reference to the given list rather than a copy, so changes made to that list show on
     * the next refresh.
     */
    public AdapterCardViewQue(Context context, ArrayList<BeanCardViewQue> list) {
        this.context = context;
        this.list = list;

        // Asks the current theme for one attribute, so the resulting array has a single entry at
        // index 0.
        styledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        // The default 0 is returned when the attribute has no resource value, and
        // setBackgroundResource(0) later removes the overlay background.
        resource = styledAttributes.getResourceId(0, 0);
        // Returns the array to the system pool. This must come after the getResourceId read,
        // because a recycled TypedArray cannot be used.
        styledAttributes.recycle();
    }

    /**
     * Replaces any earlier listener. The click handler reads this field at click time, so a
     * listener set after binding still receives clicks.
     */
    public void setOnClickAdapterView(OnClickAdapterView adapterView) {
        this.adapterView = adapterView;
    }


    /**
     * Only stores the value. The highlight changes on screen when the host next calls getView, for
     * example after notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns the last stored position, which is -1 until one is set.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    // Only a single card is shown at a time
    @Override
    public int getCount() {
        // An empty list returns 0, so getView is never called. A list of any size from 1 up
        // returns 1, so position 0 is the only one bound.
        return (list.size() > 0) ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the list element itself. A position past the end of the list throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Looks the item up again with indexOf, which returns the index of the first equal
        // element. The id therefore equals the position unless an equal item sits earlier in the
        // list.
        return list.indexOf(getItem(position));
    }

    /**
     * Binds the card at position, which is 0 in practice. It reuses or inflates the row, writes
     * the counts as text and as digit images, then sets the overlay background and the click
     * handler.
     */
    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;

        // A null convertView means there is no row to recycle. The layout is inflated, and its
        // views are looked up once and cached in a new holder.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root element's layout_ attributes are not applied
            // at this point.
            view = LayoutInflater.from(context).inflate(R.layout.list_items_card_view_que, null, false);
            holder.txtLeftTop = (TextView) view.findViewById(R.id.txtLeftTop);
            holder.txtLeftBottom = (TextView) view.findViewById(R.id.txtLeftBottom);
            holder.txtRightTop = (TextView) view.findViewById(R.id.txtRightTop);
            holder.txtRightBottom = (TextView) view.findViewById(R.id.txtRightBottom);
            holder.imgCard1 = (ImageView) view.findViewById(R.id.imgCard1);
            holder.layoutGridHolder = (LinearLayout) view.findViewById(R.id.layoutGridHolder);
            holder.overlayLayoutCardQue = view.findViewById(R.id.overlayLayoutCardQue);
             // These are looked up into adapter fields only on this inflate path. The recycle
             // branch below does not reassign them.
             questionUp = (ImageView) view.findViewById(R.id.questionImg);
             questionDown = (ImageView) view.findViewById(R.id.questionImgDown);
             questionUpone = (ImageView) view.findViewById(R.id.questionImgone);
             questionUptwo = (ImageView) view.findViewById(R.id.questionImgtwo);
             questionImgDownone = (ImageView) view.findViewById(R.id.questionImgDownone);
             questionImgDowntwo = (ImageView) view.findViewById(R.id.questionImgDowntwo);

            // Match the grid holder's width to the card image once it has been laid out
            holder.imgCard1.post(new Runnable() {
                @Override
                public void run() {

                    // Runs after the card image has been measured; read straight after inflating,
                    // getWidth() would return 0. The holder field is read when the runnable runs,
                    // so it refers to the holder assigned by the latest getView call.
                    ViewGroup.LayoutParams layoutParams = holder.layoutGridHolder.getLayoutParams();
                    layoutParams.width = holder.imgCard1.getWidth();
                    // Setting the params back is what requests a new layout with the changed
                    // width. Changing the object alone would not trigger one.
                    holder.layoutGridHolder.setLayoutParams(layoutParams);

                }
            });

            // The holder is stored on the row as its tag, so a recycled convertView can give it
            // back without further findViewById calls.
            view.setTag(holder);
        } else {
            // Recycled row: only the holder is restored here, and the digit image fields keep the
            // views from the last inflate.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Data comes from this position, which is 0 whenever getCount is 1.
        BeanCardViewQue beanCardViewQue = list.get(position);
        int top_circle   =   beanCardViewQue.getTop_circle();
        int bottom_circle=  beanCardViewQue.getBottom_circle();
        // Concatenating with an empty string turns the int into text. setText(int) would instead
        // treat the number as a string resource id.
        holder.txtLeftTop.setText(top_circle+"");
        holder.txtLeftBottom.setText(bottom_circle+"");
        // Both top labels show the same top value, and both bottom labels show the same bottom
        // value. For example, a top count of 12 puts 12 in txtLeftTop and in txtRightTop.
        holder.txtRightTop.setText(top_circle+"");
        holder.txtRightBottom.setText(bottom_circle+"");


            // Top values 1 to 9 use the single questionUp image and hide the pair. Each branch
            // sets all three views, so a row that earlier showed two digits switches back to one.
            if (top_circle==1) {
                questionUp.setImageResource(R.drawable.qone);
                questionUp.setVisibility(View.VISIBLE);
               questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            } else if (top_circle==2) {
                questionUp.setImageResource(R.drawable.qtwo);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            }

            // These separate if/else-if pairs test the same value independently. A value matches
            // at most one condition, so their order does not change the result.
            if (top_circle==3) {
                questionUp.setImageResource(R.drawable.qthree);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            } else if (top_circle==4) {
                questionUp.setImageResource(R.drawable.qfour);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            }


            if (top_circle==5) {
                questionUp.setImageResource(R.drawable.qfive);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            } else if (top_circle==6) {
                questionUp.setImageResource(R.drawable.qsix);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            }


            if (top_circle==7) {
                questionUp.setImageResource(R.drawable.qseaven);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            } else if (top_circle==8) {
                questionUp.setImageResource(R.drawable.qeight);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            }



            // From here the chain runs on to 30. A value of 9 still uses one image, while 10 to 30
            // hide questionUp and split the number into a tens image in questionUpone and a units
            // image in questionUptwo.
            if (top_circle==9){
                questionUp.setImageResource(R.drawable.qnine);
                questionUp.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.GONE);
                questionUptwo.setVisibility(View.GONE);
            }else if(top_circle==10){
                // Example: 10 sets qone in questionUpone and qzero in questionUptwo, so the pair
                // reads 1 then 0.
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qzero);
                questionUp.setVisibility(View.GONE);
            }else if(top_circle==11){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qone);
                questionUp.setVisibility(View.GONE);
            }else if(top_circle==12){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qtwo);
                questionUp.setVisibility(View.GONE);
            }else if(top_circle==13){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qthree);
                questionUp.setVisibility(View.GONE);
            }else if(top_circle==14){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qfour);
                questionUp.setVisibility(View.GONE);
            }else if(top_circle==15){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qfive);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==16){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qsix);
                questionUp.setVisibility(View.GONE);
            }

            else if(top_circle==17){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qseaven);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==18){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qeight);
                questionUp.setVisibility(View.GONE);
            }

            else if(top_circle==19){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qone);
                questionUptwo.setImageResource(R.drawable.qnine);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==20){
                // The tens image changes at each multiple of ten. Values 20 to 29 use qtwo as the
                // tens image, and the units image runs from qzero to qnine.
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qzero);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==21){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qone);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==22){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qtwo);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==23){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qthree);
                questionUp.setVisibility(View.GONE);
            }

            else if(top_circle==24){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qfour);
                questionUp.setVisibility(View.GONE);
            }

            else if(top_circle==25){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qfive);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==26){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qsix);
                questionUp.setVisibility(View.GONE);
            }

            else if(top_circle==27){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qseaven);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==28){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qeight);
                questionUp.setVisibility(View.GONE);
            }
            else if(top_circle==29){
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qtwo);
                questionUptwo.setImageResource(R.drawable.qnine);
                questionUp.setVisibility(View.GONE);
            }

            else if(top_circle==30){
                // 30 is the last case. A value of 0, below 0 or above 30 matches no branch, so the
                // three top views keep the images and visibility they already had, from the layout
                // or from an earlier binding of this row.
                questionUptwo.setVisibility(View.VISIBLE);
                questionUpone.setVisibility(View.VISIBLE);
                questionUpone.setImageResource(R.drawable.qthree);
                questionUptwo.setImageResource(R.drawable.qzero);
                questionUp.setVisibility(View.GONE);
            }








        // The bottom count follows the same scheme. questionDown holds values 1 to 9, and
        // questionImgDownone and questionImgDowntwo hold the tens and units of 10 to 30.
        if (bottom_circle==1){
            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setVisibility(View.VISIBLE);

            questionDown.setImageResource(R.drawable.qone);
        }
        else if (bottom_circle==2){
            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qtwo);
            questionDown.setVisibility(View.VISIBLE);
        }

        if (bottom_circle==3){

            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qthree);
            questionDown.setVisibility(View.VISIBLE);
        }else if (bottom_circle==4){
            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qfour);
            questionDown.setVisibility(View.VISIBLE);
        }

        if (bottom_circle==5){

            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qfive);
            questionDown.setVisibility(View.VISIBLE);
        }else if (bottom_circle==6){
            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qsix);
            questionDown.setVisibility(View.VISIBLE);
        }

        if (bottom_circle==7){

            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qseaven);
            questionDown.setVisibility(View.VISIBLE);
        }else if (bottom_circle==8){
            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qeight);
            questionDown.setVisibility(View.VISIBLE);

        }

        if (bottom_circle==9){
            questionImgDownone.setVisibility(View.GONE);
            questionImgDowntwo.setVisibility(View.GONE);
            questionDown.setImageResource(R.drawable.qnine);
            questionDown.setVisibility(View.VISIBLE);
        }else if(bottom_circle==10){
            // From 10 upward, both images of the pair are made visible before their images are
            // set, and the single image is hidden last.
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qzero);
            questionDown.setVisibility(View.GONE);

        }else if(bottom_circle==11){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qone);
            questionDown.setVisibility(View.GONE);
        }else if(bottom_circle==12){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qtwo);
            questionDown.setVisibility(View.GONE);
        }else if(bottom_circle==13){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qthree);
            questionDown.setVisibility(View.GONE);
        }else if(bottom_circle==14){
            // Example: 14 shows qone in questionImgDownone and qfour in questionImgDowntwo, and
            // hides questionDown.
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qfour);
            questionDown.setVisibility(View.GONE);
        }else if(bottom_circle==15){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qfive);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==16){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qsix);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==17){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qseaven);
            questionDown.setVisibility(View.GONE);
        }
        else if(bottom_circle==18){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qeight);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==19){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qone);
            questionImgDowntwo.setImageResource(R.drawable.qnine);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==20){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qzero);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==21){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qone);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==22){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qtwo);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==23){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qthree);
            questionDown.setVisibility(View.GONE);
        }


        else if(bottom_circle==24){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qfour);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==25){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qfive);
            questionDown.setVisibility(View.GONE);
        }
        else if(bottom_circle==26){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qsix);
            questionDown.setVisibility(View.GONE);
        }


        else if(bottom_circle==27){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qseaven);
            questionDown.setVisibility(View.GONE);
        }


        else if(bottom_circle==28){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qeight);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==29){
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qtwo);
            questionImgDowntwo.setImageResource(R.drawable.qnine);
            questionDown.setVisibility(View.GONE);
        }

        else if(bottom_circle==30){
            // As with the top count, bottom values outside 1 to 30 pass through every branch and
            // leave the three bottom views as they were.
            questionImgDownone.setVisibility(View.VISIBLE);
            questionImgDowntwo.setVisibility(View.VISIBLE);
            questionImgDownone.setImageResource(R.drawable.qthree);
            questionImgDowntwo.setImageResource(R.drawable.qzero);
            questionDown.setVisibility(View.GONE);
        }


        // A negative value means nothing is selected, so the overlay gets the theme's
        // touch-feedback background.
        if (selectedPosition < 0) {
            holder.overlayLayoutCardQue.setBackgroundResource(resource);

        } else if (selectedPosition == position) {
            // Only the row whose position equals selectedPosition gets the gray overlay. With one
            // row shown, that takes setSelectedPosition(0).
            holder.overlayLayoutCardQue.setBackgroundResource(R.color.transparent_gray);

        } else {
            // Any other stored position also falls back to the theme background, which resets a
            // recycled row that was highlighted before.
            holder.overlayLayoutCardQue.setBackgroundResource(resource);
        }

        // A new listener is attached on every bind and replaces the one from any earlier binding
        // of this row, so a click reports the position most recently bound.
        holder.overlayLayoutCardQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so this null check covers clicks that
                // happen before setOnClickAdapterView is called.
                if (adapterView != null) {
                    // Passes this adapter and the bound position. The adapter does not change
                    // selectedPosition itself, so any highlight after a click is up to the
                    // listener.
                    adapterView.onClickAdadpter(AdapterCardViewQue.this, position);
                }
            }
        });
        return view;
    }

    /**
     * Per-row view cache stored as the row's tag. It is filled once on inflate and reused when the
     * row is recycled.
     */
    private class ViewHolder {
        ImageView imgCard1;
        View overlayLayoutCardQue;
        TextView txtLeftTop, txtLeftBottom, txtRightTop, txtRightBottom;
        GridLayout gridLayoutTop, gridLayoutBottom;
        LinearLayout layoutGridHolder;


    }

}
