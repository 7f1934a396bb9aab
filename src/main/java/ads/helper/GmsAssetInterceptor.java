/*
 * Network layer that tries a local asset client before the normal HTTP path. A request with method
 * 0 whose URL fully matches the pattern from the gmscoreAssetUrlPattern flag is sent to
 * GmsAssetClient, but only when the availability check with the required version passes. A null
 * response is logged as a failure and falls through to BaseNetwork.performRequest, as every other
 * request does.
 */
package ads.helper;

import android.content.Context;

import java.util.regex.Pattern;

import ads.BaseNetwork;
import ads.Flag;
import ads.Flags;
import ads.GmsAssetClient;
import ads.GmsAvailability;
import ads.HttpStack;
import ads.Request;
import ads.Response;
import task.ClientConfig;
import task.ClientServices;

public final class GmsAssetInterceptor extends BaseNetwork
{

    public final Context context;

    @Override
    public final Response performRequest(Request request)
    {
        if(request.method == 0)
        {
            String url = request.url;
            Flag flag = Flags.gmscoreAssetUrlPattern;
            // Pattern.matches needs the whole URL to match the pattern, not just part of it.
            if(Pattern.matches((String)ClientConfig.instance.flagValues.get(flag), url))
            {
                GmsAvailability availability = ClientServices.instance.availability;
                if(GmsAvailability.isAvailable(context, 13400000))
                {
                    // A new asset client is made for each matching request.
                    Response response = (new GmsAssetClient(context)).fetch(request);
                    if(response != null)
                    {
                        AdLog.logDebug((new StringBuilder("Got gmscore asset response: ")).append(request.url).toString());
                        return response;
                    }
                    AdLog.logDebug((new StringBuilder("Failed to get gmscore asset response: ")).append(request.url).toString());
                }
            }
        }
        return super.performRequest(request);
    }

    public GmsAssetInterceptor(Context context, HttpStack stack)
    {
        super(stack);
        this.context = context;
    }
}
