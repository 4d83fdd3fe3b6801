package app.core.api

import app.api.service.MainApiService

/**
 * The main IPTV API under the name the app component uses: the same interface as MainApiService
 * (Retrofit reads the methods it inherits), so either name can be handed to the repositories.
 */
interface IpTvApi : MainApiService
