/*
 * Lists the quiz modes on the main page as cards and opens the level list for the tapped one. Each
 * new view holder reloads four right-answer counts from their own preference files into the
 * adapter's fields. onBindViewHolder then ticks and dims a card whose count equals 100. A tap
 * stores the card position as "questionTypeId" in QuestionTypePreferences before LevelActivity
 * starts, so the position also serves as the mode id that the level screens read later.
 */
package app.levels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarotia.footballgames.Controller.LevelActivity;
import com.brarotia.footballgames.R;

import java.util.List;

/**
 * Titles and images are read at the same position, so images needs at least as many entries as
 * titles, while getItemCount counts only titles.
 */
public class MainPageAdapter extends RecyclerView.Adapter {
    public Context context;
    public int questionType;
    /**
     * These four counts are 0 until the first holder is built, and also 0 whenever the stored
     * preference is missing.
     */
    public int rightAnswerFourPic;
    public int rightAnswerPic;
    public int rightAnswerText;
    public int rightAnswerTextQuestion;
    public List<String> titles;
    public Activity activity;
    public LayoutInflater inflater;
    public List<Integer> images;

    public class MainPageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconView;
        public CardView cardView;
        public ImageView tickView;

        public MainPageViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.textViewMainItem);
            this.iconView = view.findViewById(R.id.imageViewMainItem);
            this.tickView = view.findViewById(R.id.imageViewTick);
            this.cardView = view.findViewById(R.id.cardViewMainPage);
            // Reading the counts here rather than in the adapter constructor means every newly
            // created holder refreshes them, and any bind uses whatever values were loaded last.
            MainPageAdapter.this.rightAnswerFourPic = MainPageAdapter.this.context.getSharedPreferences("RightAnswerCountFourPic", Context.MODE_PRIVATE).getInt("rightAnswer", 0);
            MainPageAdapter.this.rightAnswerPic = MainPageAdapter.this.context.getSharedPreferences("RightAnswerCountPic", Context.MODE_PRIVATE).getInt("rightAnswer", 0);
            MainPageAdapter.this.rightAnswerText = MainPageAdapter.this.context.getSharedPreferences("RightAnswerCountText", Context.MODE_PRIVATE).getInt("rightAnswer", 0);
            MainPageAdapter.this.rightAnswerTextQuestion = MainPageAdapter.this.context.getSharedPreferences("RightAnswerCountTextQuestion", Context.MODE_PRIVATE).getInt("rightAnswer", 0);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    SharedPreferences.Editor edit = MainPageAdapter.this.context.getSharedPreferences("QuestionTypePreferences", Context.MODE_PRIVATE).edit();
                    // getAdapterPosition is read at tap time, so it gives the card's current
                    // position; tapping the third card stores questionTypeId 2 and sends Id 2.
                    MainPageAdapter.this.questionType = MainPageViewHolder.this.getAdapterPosition();
                    edit.putInt("questionTypeId", MainPageAdapter.this.questionType);
                    edit.apply();
                    Intent intent = new Intent(MainPageAdapter.this.context, LevelActivity.class);
                    intent.putExtra("Id", MainPageViewHolder.this.getAdapterPosition());
                    // The flag lets startActivity work when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainPageAdapter.this.context.startActivity(intent);
                    // This is called on activity rather than context because
                    // overridePendingTransition belongs to Activity, and it applies to the start
                    // just requested.
                    MainPageAdapter.this.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            });
        }
    }

    public MainPageAdapter(Context context, List<String> titles, List<Integer> images, Activity activity) {
        this.context = context;
        this.titles = titles;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MainPageViewHolder(this.inflater.inflate(R.layout.item_main_page, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainPageViewHolder mainPageViewHolder = (MainPageViewHolder) viewHolder;
        mainPageViewHolder.titleText.setText(this.titles.get(position));
        mainPageViewHolder.iconView.setImageResource(this.images.get(position).intValue());
        // Each position is tied to one count: 0 to rightAnswerPic, 1 to rightAnswerFourPic, 2 to
        // rightAnswerText and 3 to rightAnswerTextQuestion. Only the exact value 100 marks a card,
        // and positions past 3 are never marked.
        if (position == 0 && this.rightAnswerPic == 100) {
            mainPageViewHolder.tickView.setVisibility(View.VISIBLE);
            mainPageViewHolder.cardView.setAlpha(0.8f);
        }
        if (position == 1 && this.rightAnswerFourPic == 100) {
            mainPageViewHolder.tickView.setVisibility(View.VISIBLE);
            mainPageViewHolder.cardView.setAlpha(0.8f);
        }
        if (position == 2 && this.rightAnswerText == 100) {
            mainPageViewHolder.tickView.setVisibility(View.VISIBLE);
            mainPageViewHolder.cardView.setAlpha(0.8f);
        }
        if (position == 3 && this.rightAnswerTextQuestion == 100) {
            mainPageViewHolder.tickView.setVisibility(View.VISIBLE);
            mainPageViewHolder.cardView.setAlpha(0.8f);
        }
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }
}
