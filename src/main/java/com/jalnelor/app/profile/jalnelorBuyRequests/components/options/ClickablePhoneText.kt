package com.jalnelor.app.profile.jalnelorBuyRequests.components.options
