package service

typealias UpdateService = api.UpdateService
typealias CameraService = api.UpdateService
