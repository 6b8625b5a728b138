package com.obromex.drivewise.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.drivewise.TripDetailsQuery;
import com.obromex.drivewise.VehicleDetailsQuery;

import app.graphql.DeclineTripReasonsQuery;
import app.graphql.TripsQuery;

/**
 * Parcelable reason for declining a trip, built from query results.
 */
public class DeclineTripReason implements Parcelable {

  private String id;
  private String text;

  public DeclineTripReason() {
  }

  /**
   * Null input yields an empty reason with null id and text. The localized translation wins, and
   * the default translation is used only when it is absent.
   */
  public static DeclineTripReason fromTripDetailsQuery(final TripDetailsQuery.DeclineTripReason declineTripReason) {
    DeclineTripReason _declineTripReason = new DeclineTripReason();

    if (declineTripReason != null) {
      _declineTripReason.setId(declineTripReason.getId());
      if (declineTripReason.getTranslationLanguage() != null) {
        _declineTripReason.setText(declineTripReason.getTranslationLanguage().getText());
      } else {
        _declineTripReason.setText(declineTripReason.getTranslation().getText());
      }
    }

    return _declineTripReason;
  }

  public static DeclineTripReason fromVehicleDetailsQuery(final VehicleDetailsQuery.DeclineTripReason declineTripReason) {
    DeclineTripReason _declineTripReason = new DeclineTripReason();

    if (declineTripReason != null) {
      _declineTripReason.setId(declineTripReason.getId());
      if (declineTripReason.getTranslationLanguage() != null) {
        _declineTripReason.setText(declineTripReason.getTranslationLanguage().getText());
      } else {
        _declineTripReason.setText(declineTripReason.getTranslation().getText());
      }
    }

    return _declineTripReason;
  }

  /**
   * Unlike the other factories, this one has no null check, so the argument must not be null.
   */
  public static DeclineTripReason fromTripReasonData(final DeclineTripReasonsQuery.DeclineTripReason2 declineTripReason2) {
    DeclineTripReason _declineTripReason = new DeclineTripReason();

    _declineTripReason.setId(declineTripReason2.getId());
    if (declineTripReason2.getTranslationLanguage() != null) {
      _declineTripReason.setText(declineTripReason2.getTranslationLanguage().getText());
    } else {
      _declineTripReason.setText(declineTripReason2.getTranslation().getText());

    }

    return _declineTripReason;
  }

  /**
   * Null input gives an empty reason, just as in fromTripDetailsQuery.
   */
  public static DeclineTripReason fromNullableTripReasonData(final TripsQuery.DeclineTripReason2 declineTripReason2) {
    DeclineTripReason _declineTripReason = new DeclineTripReason();

    if (declineTripReason2 != null) {
      _declineTripReason.setId(declineTripReason2.getId());
      if (declineTripReason2.getTranslationLanguage() != null) {
        _declineTripReason.setText(declineTripReason2.getTranslationLanguage().getText());
      } else {
        _declineTripReason.setText(declineTripReason2.getTranslation().getText());

      }
    }

    return _declineTripReason;
  }

  public static final Creator<DeclineTripReason> CREATOR = new Creator<DeclineTripReason>() {
    @Override
    public DeclineTripReason createFromParcel(Parcel source) {
      return new DeclineTripReason(source);
    }

    @Override
    public DeclineTripReason[] newArray(int size) {
      return new DeclineTripReason[size];
    }
  };

  /**
   * Writes id, then text. The Parcel constructor must read them in the same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.text);
  }

  protected DeclineTripReason(Parcel in) {
    this.id = in.readString();
    this.text = in.readString();
  }

  public String getId() {
    return id;
  }

  public String getText2() {
    return text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * Returns only the text, so anything rendering the reason through toString shows that text. It
   * is null for an empty reason.
   */
  @Override
  public String toString() {
    return text;
  }
}
