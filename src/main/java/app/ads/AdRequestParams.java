/*
 * Holds the targeting values of one ad request and exposes them through mediation.AdRequestInfo
 * getters. The constructor stores the given values as they are, then sorts the keyword list:
 * entries starting with "custom:" become boolean targeting entries, and every other keyword is
 * kept as a plain keyword.
 */
package app.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestParams implements mediation.AdRequestInfo {
    public final Date birthday;
    public final int gender;
    public final Set keywords;
    /**
     * Maps a custom targeting name to Boolean.TRUE or Boolean.FALSE. If the same name appears more
     * than once in the keyword list, the later entry replaces the earlier one.
     */
    public final Map customTargeting;
    public final AdOptions location;
    public final boolean locationEnabled;
    public final int tagForChildDirected;
    public final boolean designedForFamilies;
    /**
     * Keywords from keywordList that do not start with "custom:", kept in their input order and
     * including duplicates.
     */
    public final List customKeywordList;

    @Override
    @Deprecated
    public final boolean isDesignedForFamilies() {
        return designedForFamilies;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return birthday;
    }

    @Override
    public final boolean isLocationEnabled() {
        return locationEnabled;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return keywords;
    }

    @Override
    public final int getTagForChildDirected() {
        return tagForChildDirected;
    }

    public AdRequestParams(
            Date birthday,
            int gender,
            Set keywords,
            Location deviceLocation,
            boolean locationEnabled,
            int tagForChildDirected,
            AdOptions location,
            List keywordList,
            boolean designedForFamilies,
            String label
    ) {
        // Both collections are created before any parsing, so they are empty rather than null when
        // keywordList is null.
        this.customKeywordList = new ArrayList();
        this.customTargeting = new HashMap();
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.locationEnabled = locationEnabled;
        this.tagForChildDirected = tagForChildDirected;
        this.location = location;
        this.designedForFamilies = designedForFamilies;

        // Keywords of the form "custom:name:true|false" become boolean targeting entries.
        if (keywordList != null) {
            Iterator<String> iterator = keywordList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                // Each element must be non-null, because calling startsWith on a null element
                // throws a NullPointerException.
                final String keyword = iterator.next();

                if (keyword.startsWith("custom:")) {
                    // With a limit of 3, everything after the second colon stays in the value. For
                    // example, "custom:a:b:true" splits into "custom", "a" and "b:true"; that
                    // value is neither "true" nor "false", so the entry is dropped. "custom:flag"
                    // gives only two parts and is also dropped, and it is not added to the plain
                    // list either.
                    String[] keywordParts = keyword.split(":", 3);
                    if (keywordParts.length == 3) {
                        if ("true".equals(keywordParts[2])) {
                            customTargeting.put(keywordParts[1], Boolean.TRUE);
                        } else if ("false".equals(keywordParts[2])) {
                            customTargeting.put(keywordParts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    customKeywordList.add(keyword);
                }
            }
        }
    }
}
