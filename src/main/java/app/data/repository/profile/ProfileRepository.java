package app.data.repository.profile;

import app.core.resource.TorletraApi;

/**
 * Holds the given TorletraApi as the public apiService field; the profile page reads and updates
 * the user's profile through it.
 */
public final class ProfileRepository {
    public final TorletraApi apiService;

    public ProfileRepository(TorletraApi apiService) {
        this.apiService = apiService;
    }
}
