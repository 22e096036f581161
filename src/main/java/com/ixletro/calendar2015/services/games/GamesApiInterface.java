/*
 * Declares one GET to games that sends its argument as the id query parameter and reads the answer
 * into GamePublisherModel.
 */
package com.ixletro.calendar2015.services.games;

import com.ixletro.calendar2015.models.games.GamePublisherModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The games service: a publisher's games (GamesMainActivity sends its publisher id, 6407). */
public interface GamesApiInterface {

    @GET("games")
    Call<GamePublisherModel> getAllGames(@Query("id") String userId);
}
