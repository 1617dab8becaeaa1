package com.jalnelor.app.forum.edit.presentation
