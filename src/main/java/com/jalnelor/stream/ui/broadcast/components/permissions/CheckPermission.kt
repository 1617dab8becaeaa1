package com.jalnelor.stream.ui.broadcast.components.permissions
