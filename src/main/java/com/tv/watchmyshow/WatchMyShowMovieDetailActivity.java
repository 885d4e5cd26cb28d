/*
 * Shows a movie's detail page from values passed in the launching intent: title, plot, poster and
 * backdrop are rendered, and buttons handle favourites, trailer playback and full playback. The
 * favourite buttons call CommonAPI and toggle which of the two is visible. Play checks the resume
 * value from the intent: above zero it asks whether to resume or restart, otherwise it starts
 * playback at zero directly. Every player launch passes the same set of extras, differing only in
 * title key, is_trailer flag and resume values.
 */
package com.tv.watchmyshow;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calverel.androidtv.R;
import com.calverel.androidtv.ui.activities.new_vlc_player;
import com.calverel.androidtv.util.CommonAPI;

public class WatchMyShowMovieDetailActivity extends AppCompatActivity {

    private ImageView background_image,movie_poster,star_1,star_2,star_3,star_4,star_5;
    private TextView movie_title_view,movie_plot_view,movie_year_category_runtime_view;
    /**
     * The add and remove favourite buttons are shown one at a time; each click hides itself and
     * shows the other.
     */
    private Button trailer_button,play_button,add_favorite_button,remove_favorite_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_my_show_movie_detail);

        Intent intent=getIntent();
        String movie_id=intent.getStringExtra("movie_id");
        String movie_title=intent.getStringExtra("title");
        String plot=intent.getStringExtra("plot");
        String poster=intent.getStringExtra("poster");
        String backdrop=intent.getStringExtra("backdrop");
        String year=intent.getStringExtra("year");
        // Runtime is in minutes and defaults to 0 when the extra is absent. Resume also defaults
        // to 0, which sends Play straight to the branch without a dialog.
        int runtime=intent.getIntExtra("runtime",0);
        String trailer=intent.getStringExtra("trailer");
        Boolean is_favorite=intent.getBooleanExtra("is_favorite",false);
        int resume_duration=intent.getIntExtra("resume",0);
        System.out.println(resume_duration);
        String hours_string="";
        // Hours appear once runtime reaches 60 minutes. For example, 135 gives 135/60 = 2 and
        // 135%60 = 15, so the string is "2h 15m"; 60 gives "1h 0m"; 45 gives just "45m".
        if(runtime>=60){
            int hours=runtime/60;
            hours_string=hours+"h ";
        }
        int minutes=runtime%60;
        String minutes_string=minutes+"m";
        String runtime_string=hours_string+minutes_string;

        background_image=findViewById(R.id.iv_bg);
        movie_poster=findViewById(R.id.movie_poster);
        movie_title_view=findViewById(R.id.movie_title);
        movie_plot_view=findViewById(R.id.plot);
        movie_year_category_runtime_view=findViewById(R.id.year_category_runtime);
        trailer_button=findViewById(R.id.trailer_button);
        play_button=findViewById(R.id.play_button);
        add_favorite_button=findViewById(R.id.add_favorite_button);
        remove_favorite_button=findViewById(R.id.remove_favorite_button);
        star_1=findViewById(R.id.star_1);
        star_2=findViewById(R.id.star_2);
        star_3=findViewById(R.id.star_3);
        star_4=findViewById(R.id.star_4);
        star_5=findViewById(R.id.star_5);
        movie_title_view.setText(movie_title);
        movie_plot_view.setText(plot);
        movie_year_category_runtime_view.setText(year+" - "+runtime_string);
        // Glide loads both images asynchronously from the URLs in the intent, and
        // DiskCacheStrategy.ALL caches both the source and the transformed results on disk.
        Glide.with(this).load(poster).diskCacheStrategy(DiskCacheStrategy.ALL).into(movie_poster);
        Glide.with(this).load(backdrop).diskCacheStrategy(DiskCacheStrategy.ALL).into(background_image);
        // Play gets initial focus so the remote's select button starts playback at once.
        play_button.requestFocus();

        if(is_favorite){
            add_favorite_button.setVisibility(View.GONE);
            remove_favorite_button.setVisibility(View.VISIBLE);
        }

        add_favorite_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons switch right after this call; no result from CommonAPI is checked.
                CommonAPI.add_to_favorites(getBaseContext(),movie_id,"movie");
                add_favorite_button.setVisibility(View.GONE);
                remove_favorite_button.setVisibility(View.VISIBLE);
            }
        });
        remove_favorite_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonAPI.remove_from_favorites(getBaseContext(),movie_id,"movie");
                add_favorite_button.setVisibility(View.VISIBLE);
                remove_favorite_button.setVisibility(View.GONE);
            }
        });


        trailer_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trailer playback goes to new_vlc_player with is_trailer "true" and " Trailer"
                // appended to the title. The title key here is VideoTitle, while the play paths
                // use title.
                Intent intent1 = new Intent(WatchMyShowMovieDetailActivity.this, new_vlc_player.class);
                intent1.putExtra("movie_id", movie_id);
                intent1.putExtra("VideoTitle",movie_title+" Trailer");
                intent1.putExtra("LiveTv","movie");
                intent1.putExtra("videoUrl", trailer);
                intent1.putExtra("fanart", backdrop);
                intent1.putExtra("imdb", "111");
                intent1.putExtra("is_trailer","true");
                startActivity(intent1);
            }
        });

        play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A positive resume value from the intent opens a dialog offering to continue from
                // that value or to restart at 0.
                if(resume_duration>0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(WatchMyShowMovieDetailActivity.this,R.style.MyDialogTheme);
                    builder.setTitle("CalveRel");
                    builder.setMessage("Do you wanna resume?");


                    // Resume sends resume "true" and the intent's resume value (seconds) as
                    // last_play_duration, which new_vlc_player seeks to.
                    builder.setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent1 = new Intent(WatchMyShowMovieDetailActivity.this, new_vlc_player.class);
                            intent1.putExtra("movie_id", movie_id);
                            intent1.putExtra("title",movie_title);
                            intent1.putExtra("LiveTv","movie");
                            intent1.putExtra("videoUrl", trailer);
                            intent1.putExtra("fanart", backdrop);
                            intent1.putExtra("imdb", "111");
                            intent1.putExtra("is_trailer","false");
                            intent1.putExtra("resume","true");
                            intent1.putExtra("last_play_duration",resume_duration);
                            startActivity(intent1);
                        }

                    });

                    // The negative button restarts playback, with the same extras except that
                    // resume is 0.
                    builder.setNegativeButton("Play From Beginning", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent1 = new Intent(WatchMyShowMovieDetailActivity.this, new_vlc_player.class);
                            intent1.putExtra("movie_id", movie_id);
                            intent1.putExtra("title",movie_title);
                            intent1.putExtra("LiveTv","movie");
                            intent1.putExtra("videoUrl", trailer);
                            intent1.putExtra("fanart", backdrop);
                            intent1.putExtra("imdb", "111");
                            intent1.putExtra("is_trailer","false");
                            intent1.putExtra("resume",0);
                            startActivity(intent1);
                        }

                    });

                    // Dismissing the dialog without choosing a button starts no player.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                else{
                    // With no resume value the dialog is skipped, and the player is started with
                    // resume 0.
                    Intent intent1 = new Intent(WatchMyShowMovieDetailActivity.this, new_vlc_player.class);
                    intent1.putExtra("movie_id", movie_id);
                    intent1.putExtra("title",movie_title);
                    intent1.putExtra("LiveTv","movie");
                    intent1.putExtra("videoUrl", trailer);
                    intent1.putExtra("fanart", backdrop);
                    intent1.putExtra("imdb", "111");
                    intent1.putExtra("is_trailer","false");
                    intent1.putExtra("resume",0);
                    startActivity(intent1);
                }
            }
        });

    }

}
