// Stand-in for the channel game SDK's result callback, which can't be had here.
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
